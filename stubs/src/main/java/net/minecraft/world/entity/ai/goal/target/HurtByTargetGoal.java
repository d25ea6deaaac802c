// Stand-in for Minecraft's HurtByTargetGoal: only what shifted_lens calls; targets the last mob that hurt it and, when asked, sets its kind nearby on it too.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;
    private boolean alertSameType;
    private List<Class<?>> toIgnoreAlert = List.of();

    public HurtByTargetGoal(PathfinderMob mob) {
        super(mob, true);
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean m_8036_() {
        return this.mob.getLastHurtByMobTimestamp() != this.timestamp && this.canAttack(this.mob.m_21188_());
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = List.of(toIgnoreAlert);
        return this;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = this.mob.m_21188_();
        this.mob.m_6710_(attacker);
        this.timestamp = this.mob.getLastHurtByMobTimestamp();
        if (this.alertSameType) {
            double range = this.getFollowDistance();
            // The real goal also spares allies of the attacker and tamed mobs with another owner;
            // this stub alerts every other idle mob of the class.
            this.mob.m_9236_().m_6443_(this.mob.getClass(), this.mob.m_20191_().m_82377_(range, 10.0D, range),
                            other -> other != this.mob && other.m_5448_() == null && !this.toIgnoreAlert.contains(other.getClass()))
                    .forEach(other -> other.m_6710_(attacker));
        }
    }
}
