// Stand-in for Minecraft's SimpleParticleType: only what shifted_lens calls.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    public SimpleParticleType m_6012_() {
        return this;
    }
}
