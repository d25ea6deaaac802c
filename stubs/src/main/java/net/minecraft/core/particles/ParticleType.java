// Stand-in for Minecraft's ParticleType: only what shifted_lens calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    /**
     * The flag is dropped here; the game stores it to let these particles pass the particle cap.
     */
    public ParticleType(boolean overrideLimiter) {
    }
}
