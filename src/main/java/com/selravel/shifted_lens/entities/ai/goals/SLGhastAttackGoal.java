/*
 * Runs a ghast's ranged attack as a per-tick counter. While a target is within the 4096
 * squared-distance limit (64 squared) and passes the ghast's m_142582_ check, chargeTime climbs by
 * one each tick. At 32 it raises a level event, and at 40 it fires a LargeFireball and resets to
 * -20. Otherwise the counter decays toward zero. The ghast flag set each tick is true only while
 * chargeTime exceeds 10, and stopping the goal clears it.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SLGhastAttackGoal extends Goal {
	private final Ghast ghast;
	public int chargeTime;
	private int navigationCooldown;

	public SLGhastAttackGoal(Ghast ghast) {
		this.ghast = ghast;
	}

	public boolean m_8036_() {
		return this.ghast.m_5448_() != null;
	}

	public void m_8056_() {
		this.chargeTime = 0;
		this.navigationCooldown = 0;
	}

	public void m_8041_() {
		this.ghast.m_32758_(false);
	}

	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		LivingEntity livingentity = this.ghast.m_5448_();
		if (livingentity != null) {
			if (livingentity.m_20280_(this.ghast) < 4096.0D && this.ghast.m_142582_(livingentity)) {
				this.ghast.m_21563_().m_24960_(livingentity, 10.0F, this.ghast.m_8132_());
				Level level = this.ghast.m_9236_();
				if (this.navigationCooldown > 0) {
					this.ghast.m_21573_().m_26573_();
				}
				++this.chargeTime;

				if (this.chargeTime == 1) {
					// Gives 20 to 39 ticks of navigation calls. chargeTime passes 1 again on every
					// cycle, so this is re-armed after each shot.
					this.navigationCooldown = 20 + this.ghast.m_217043_().m_188503_(20);
				}

				if (this.chargeTime == 32 && !this.ghast.m_20067_()) {
					level.m_5898_(null, 1015, this.ghast.m_20183_(), 0);
				}

				if (this.chargeTime == 40) {
					Vec3 vec3 = this.ghast.m_20252_(1.0F);
					// dx and dz measure from a point 4 units along vec3 in front of the ghast, and
					// dy subtracts 0.5 plus the ghast's m_20227_(0.5).
					double dx = livingentity.m_20185_() - (this.ghast.m_20185_() + vec3.f_82479_ * 4.0D);
					double dy = livingentity.m_20227_(0.5D) - (0.5D + this.ghast.m_20227_(0.5D));
					double dz = livingentity.m_20189_() - (this.ghast.m_20189_() + vec3.f_82481_ * 4.0D);
					if (!this.ghast.m_20067_()) {
						level.m_5898_(null, 1016, this.ghast.m_20183_(), 0);
					}

					LargeFireball largefireball = new LargeFireball(level, this.ghast, dx, dy, dz, this.ghast.m_32751_());
					largefireball.m_6034_(this.ghast.m_20185_() + vec3.f_82479_ * 4.0D, this.ghast.m_20227_(0.5D) + 0.5D, largefireball.m_20189_() + vec3.f_82481_ * 4.0D);
					level.m_7967_(largefireball);
					// From -20 the counter needs 60 uninterrupted ticks to reach 40 again: 20 to
					// get back to 0, then 40 more.
					this.chargeTime = -20;
				}
			} else if (this.chargeTime > 0) {
				--this.chargeTime;
			}

			if (this.navigationCooldown > 0) {
				--this.navigationCooldown;
			}

			this.ghast.m_32758_(this.chargeTime > 10);
		}
	}
}
