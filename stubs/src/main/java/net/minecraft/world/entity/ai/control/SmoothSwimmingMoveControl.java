// Stand-in for Minecraft's SmoothSwimmingMoveControl: only what shifted_lens calls; in water it turns and pitches toward the wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SmoothSwimmingMoveControl extends MoveControl {
    private final int maxTurnX;
    private final int maxTurnY;
    private final float inWaterSpeedModifier;
    private final float outsideWaterSpeedModifier;
    private final boolean applyGravity;

    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
        this.maxTurnX = maxTurnX;
        this.maxTurnY = maxTurnY;
        this.inWaterSpeedModifier = inWaterSpeedModifier;
        this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
        this.applyGravity = applyGravity;
    }

    /** While a path is followed: yaw toward the wanted position by up to maxTurnY, pitch by up to 5 within maxTurnX, forward and vertical input from the pitch. */
    @Override
    public void m_8126_() {
        Mob mob = this.f_24974_;
        if (this.applyGravity && mob.m_20069_()) {
            mob.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
        }
        if (this.f_24981_ != Operation.MOVE_TO || mob.m_21573_().m_26571_()) {
            mob.setSpeed(0.0F);
            mob.setYya(0.0F);
            mob.setZza(0.0F);
            return;
        }
        double dx = this.f_24975_ - mob.m_20185_();
        double dy = this.f_24976_ - mob.m_20186_();
        double dz = this.f_24977_ - mob.m_20189_();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
            mob.setZza(0.0F);
            return;
        }
        mob.m_146922_(Mth.m_14148_(mob.m_146908_(), (float) (Mth.m_14136_(dz, dx) * Mth.f_14137_) - 90.0F, this.maxTurnY));
        mob.f_20883_ = mob.f_20885_ = mob.m_146908_();
        float speed = (float) (this.f_24978_ * mob.m_21133_(Attributes.f_22279_));
        if (!mob.m_20069_()) {
            // Out of water, the real class also scales this speed down by how far the mob still
            // has to turn; this stub doesn't.
            mob.setSpeed(speed * this.outsideWaterSpeedModifier);
            return;
        }
        mob.setSpeed(speed * this.inWaterSpeedModifier);
        float pitch = Mth.m_14036_((float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * Mth.f_14137_), -this.maxTurnX, this.maxTurnX);
        mob.m_146926_(Mth.m_14148_(mob.m_146909_(), pitch, 5.0F));
        mob.setZza(Mth.m_14089_(mob.m_146909_() * Mth.f_14135_) * speed);
        mob.setYya(-Mth.m_14031_(mob.m_146909_() * Mth.f_14135_) * speed);
    }
}
