// Stand-in for Minecraft's ParticleOptions: only what shifted_lens calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
