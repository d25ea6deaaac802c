// Stand-in for Minecraft's MobEffectInstance: only what shifted_lens calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19557_() {
        return this.duration;
    }

    /** One tick of the effect; false once it has run out. */
    public boolean tick() {
        // A duration of -1 runs out here after one tick, while the game treats it as infinite.
        return --this.duration > 0;
    }
}
