// Stand-in for Minecraft's Ghast: only what shifted_lens calls, plus its move control and its target goal for players.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Ghast extends FlyingMob {
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(Ghast.class, EntityDataSerializers.f_135035_);
    /**
     * Fixed at 1 in this stub, unlike Minecraft's ghast, which reads its explosion power from
     * saved data.
     */
    private final int explosionPower = 1;

    public Ghast(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
        this.f_21342_ = new GhastMoveControl(this);
    }

    /** The nearest player in sight within follow range, at most 4 blocks above or below. */
    @Override
    protected void m_8099_() {
        // Only this target goal is added in this stub, while Minecraft's ghast also gets floating,
        // looking and fireball goals, so nothing here makes it drift or shoot.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, entity -> Math.abs(entity.m_20186_() - this.m_20186_()) <= 4.0D));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22277_, 100.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }

    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void m_32758_(boolean charging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, charging);
    }

    public int m_32751_() {
        return this.explosionPower;
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.HOSTILE;
    }

    /** Every 2 to 6 ticks pushes toward the wanted position while the way there is clear, else waits. */
    static class GhastMoveControl extends MoveControl {
        private final Ghast ghast;
        private int floatDuration;

        GhastMoveControl(Ghast ghast) {
            super(ghast);
            this.ghast = ghast;
        }

        @Override
        public void m_8126_() {
            if (this.f_24981_ == Operation.MOVE_TO && this.floatDuration-- <= 0) {
                this.floatDuration += this.ghast.m_217043_().m_188503_(5) + 2;
                Vec3 way = new Vec3(this.f_24975_ - this.ghast.m_20185_(), this.f_24976_ - this.ghast.m_20186_(), this.f_24977_ - this.ghast.m_20189_());
                int steps = (int) Math.ceil(way.m_82553_());
                way = way.m_82541_();
                if (this.canReach(way, steps)) {
                    this.ghast.m_20256_(this.ghast.m_20184_().m_82549_(way.m_82490_(0.1D)));
                } else {
                    this.f_24981_ = Operation.WAIT;
                }
            }
        }

        private boolean canReach(Vec3 way, int steps) {
            AABB box = this.ghast.m_20191_();
            for (int i = 1; i < steps; i++) {
                box = box.move(way);
                if (!this.ghast.m_9236_().noCollision(box)) {
                    return false;
                }
            }
            return true;
        }
    }
}
