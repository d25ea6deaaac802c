// Stand-in for Minecraft's TargetGoal: keeps the mob's target while it is alive, within follow range and, when it must be, in sight.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    private final boolean mustSee;

    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    protected double getFollowDistance() {
        return this.mob.m_21133_(Attributes.f_22277_);
    }

    protected boolean canAttack(@Nullable LivingEntity target) {
        double range = this.getFollowDistance();
        return target != null && target != this.mob && target.m_6084_() && this.mob.m_20280_(target) <= range * range
                && (!this.mustSee || this.mob.m_142582_(target));
    }

    @Override
    public boolean m_8045_() {
        // Losing sight ends the goal at once here; Minecraft's TargetGoal keeps an unseen target
        // for a short grace period.
        return this.canAttack(this.mob.m_5448_());
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
    }
}
