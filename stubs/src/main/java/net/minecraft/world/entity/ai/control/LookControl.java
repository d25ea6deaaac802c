// Stand-in for Minecraft's LookControl: only what shifted_lens calls; turns the head toward what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity target, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = target.m_20185_();
        this.wantedY = target.m_20188_();
        this.wantedZ = target.m_20189_();
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        this.lookAtCooldown = 2;
    }

    protected boolean m_8106_() {
        return true;
    }

    /**
     * Unlike the real class, this tick never clamps the head back toward the body while the mob is
     * following a path.
     */
    public void tick() {
        if (this.m_8106_()) {
            this.mob.m_146926_(0.0F);
        }
        if (this.lookAtCooldown > 0) {
            --this.lookAtCooldown;
            double dx = this.wantedX - this.mob.m_20185_();
            double dy = this.wantedY - this.mob.m_20188_();
            double dz = this.wantedZ - this.mob.m_20189_();
            float yaw = (float) (Mth.m_14136_(dz, dx) * Mth.f_14137_) - 90.0F;
            float pitch = (float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * Mth.f_14137_);
            this.mob.f_20885_ = Mth.m_14148_(this.mob.f_20885_, yaw, this.yMaxRotSpeed);
            this.mob.m_146926_(Mth.m_14148_(this.mob.m_146909_(), pitch, this.xMaxRotAngle));
        } else {
            this.mob.f_20885_ = Mth.m_14148_(this.mob.f_20885_, this.mob.f_20883_, 10.0F);
        }
    }
}
