// Stand-in for Minecraft's MoveControl: only what shifted_lens calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public boolean m_24995_() {
        return this.f_24981_ == Operation.MOVE_TO;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.f_24981_ = Operation.MOVE_TO;
    }

    public double m_25000_() {
        return this.f_24975_;
    }

    public double m_25001_() {
        return this.f_24976_;
    }

    public double m_25002_() {
        return this.f_24977_;
    }

    /** Turns toward the wanted position and walks at the mob's speed; the wish is used up. */
    public void m_8126_() {
        // Only MOVE_TO is handled: unlike the real class, this stub never jumps onto higher
        // blocks, and STRAFE and JUMPING are treated like WAIT.
        if (this.f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            double dx = this.f_24975_ - this.f_24974_.m_20185_();
            double dz = this.f_24977_ - this.f_24974_.m_20189_();
            double dy = this.f_24976_ - this.f_24974_.m_20186_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                this.f_24974_.setZza(0.0F);
                return;
            }
            float yaw = (float) (Mth.m_14136_(dz, dx) * Mth.f_14137_) - 90.0F;
            this.f_24974_.m_146922_(Mth.m_14148_(this.f_24974_.m_146908_(), yaw, 90.0F));
            this.f_24974_.setSpeed((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
        } else {
            this.f_24974_.setZza(0.0F);
        }
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
