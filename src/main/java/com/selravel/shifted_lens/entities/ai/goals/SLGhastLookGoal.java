/*
 * Sets a ghast's yaw every tick while holding the LOOK flag. With no target it turns along its
 * current motion. With a target inside the 4096 squared-distance limit it turns toward the target,
 * and a farther target leaves the rotation untouched. Each branch copies the new yaw into f_20883_
 * so the two values match.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.phys.Vec3;

public class SLGhastLookGoal extends Goal {
	private final Ghast ghast;

	public SLGhastLookGoal(Ghast ghast) {
		this.ghast = ghast;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	public boolean m_8036_() {
		return true;
	}

	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		if (this.ghast.m_5448_() == null) {
			// Both motion components are scaled by the same 0.05, and the x/z pair alone sets the
			// heading.
			Vec3 vec3 = this.ghast.m_20184_().m_82490_(0.05F);
			this.ghast.m_146922_(-((float) Mth.m_14136_(vec3.f_82479_, vec3.f_82481_)) * Mth.f_14137_);
			this.ghast.f_20883_ = this.ghast.m_146908_();
		} else {
			LivingEntity livingentity = this.ghast.m_5448_();
			// The range check has no else branch, so an out-of-range target leaves the last yaw in
			// place.
			if (livingentity.m_20280_(this.ghast) < 4096.0D) {
				double dx = livingentity.m_20185_() - this.ghast.m_20185_();
				double dz = livingentity.m_20189_() - this.ghast.m_20189_();
				this.ghast.m_146922_(-((float) Mth.m_14136_(dx, dz)) * Mth.f_14137_);
				this.ghast.f_20883_ = this.ghast.m_146908_();
			}
		}
	}
}
