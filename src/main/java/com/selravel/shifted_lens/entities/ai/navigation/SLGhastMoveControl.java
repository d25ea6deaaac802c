/*
 * Steers a flying mob toward the wanted position of MoveControl: while in MOVE_TO, each call
 * either stops the mob or pushes it. It stops once the mob is closer than its box size, by
 * switching to WAIT and halving its velocity. Otherwise it adds a small push along the offset and
 * turns its yaw toward its actual motion.
 */
package com.selravel.shifted_lens.entities.ai.navigation;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class SLGhastMoveControl extends MoveControl {

    public SLGhastMoveControl(Mob ghast) {
        super(ghast);
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == Operation.MOVE_TO) {
            // offset runs from the mob to the wanted position, and distance is its length.
            Vec3 offset = new Vec3(this.f_24975_ - this.f_24974_.m_20185_(), this.f_24976_ - this.f_24974_.m_20186_(), this.f_24977_ - this.f_24974_.m_20189_());
            double distance = offset.m_82553_();
            if (distance < this.f_24974_.m_20191_().m_82309_()) {
                this.f_24981_ = MoveControl.Operation.WAIT;
                this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82490_(0.5D));
            } else {
                // offset is divided by distance, scaled by speed * 0.05 and halved, so speed 1.0
                // adds 0.025 along the direction on each call, whatever the distance.
                this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82549_(offset.m_82490_(this.f_24978_ * 0.05D / distance).m_82542_(0.5, 0.5, 0.5)));
                Vec3 motion = this.f_24974_.m_20184_();
                float yaw = -((float) Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * 180F / (float) Math.PI;
                this.f_24974_.m_146922_(Mth.m_14148_(this.f_24974_.m_146908_(), yaw, 1.0F));
                this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
            }

        }
    }
}
