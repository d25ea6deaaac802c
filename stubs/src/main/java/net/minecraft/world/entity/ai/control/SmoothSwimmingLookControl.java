// Stand-in for Minecraft's SmoothSwimmingLookControl: only what shifted_lens calls; keeps the head within reach of the body.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    private final int maxYRotFromCenter;

    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
        this.maxYRotFromCenter = maxYRotFromCenter;
    }

    /** A swimmer keeps its pitch: its move control turns it. */
    @Override
    protected boolean m_8106_() {
        return false;
    }

    @Override
    public void tick() {
        super.tick();
        float offset = Mth.m_14118_(this.mob.f_20883_, this.mob.f_20885_);
        if (Math.abs(offset) > this.maxYRotFromCenter) {
            this.mob.f_20883_ = Mth.m_14148_(this.mob.f_20883_, this.mob.f_20885_, 4.0F);
        }
    }
}
