package com.selravel.shifted_lens.entities.ai.goals;

import com.selravel.shifted_lens.entities.Squill;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SquillAttackGoal extends Goal {
    private final Squill squill;
    private int attackCooldown;

    /**
     * Only MOVE is claimed, so this goal shuts out other goals claiming MOVE and leaves goals with
     * other flags free to run.
     */
    public SquillAttackGoal(Squill squill) {
        this.squill = squill;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // A living target, and never while the combat cooldown runs.
        LivingEntity target = this.squill.m_5448_();
        return target != null && target.m_6084_() && this.squill.getCombatCooldown() <= 0;
    }

    /**
     * Zeroing the countdown lets the first hit land on the first tick in reach. The attacking flag
     * set here is cleared again in m_8041_.
     */
    @Override
    public void m_8056_() {
        this.squill.setAttacking(true);
        this.attackCooldown = 0;
    }

    @Override
    public void m_8041_() {
        this.squill.setAttacking(false);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.squill.m_5448_();
        // Flies at the middle of the target and hits it at most once a second while the boxes
        // are within a block of each other.
        this.squill.m_21566_().m_6849_(target.m_20185_(), target.m_20227_(0.5D), target.m_20189_(), 1.0D);
        if (this.attackCooldown > 0) {
            --this.attackCooldown;
        } else if (this.squill.m_20191_().m_82400_(1.0D).m_82381_(target.m_20191_())) {
            this.squill.m_7327_(target);
            // Twenty ticks of counting down plus the tick that hits put consecutive hits 21 ticks
            // apart.
            this.attackCooldown = 20;
        }
    }
}
