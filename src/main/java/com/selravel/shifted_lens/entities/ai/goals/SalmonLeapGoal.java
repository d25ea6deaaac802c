/*
 * Makes a water animal leap forward out of the water as a JumpGoal. A random roll and a scan of
 * six positions ahead decide whether it starts. The start adds a forward and upward push to the
 * motion. Each tick plays a sound the first time the animal's block holds water and turns its
 * pitch to follow its velocity. Stopping sets the pitch back to 0.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.JumpGoal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class SalmonLeapGoal extends JumpGoal {
	/**
	 * Multiples of the facing direction to test; 2 and 3 are skipped, so those positions are never
	 * checked.
	 */
	private static final int[] STEPS_TO_CHECK = new int[]{0, 1, 4, 5, 6, 7};
	private final WaterAnimal entity;
	private final int interval;
	private boolean breached;

	public SalmonLeapGoal(WaterAnimal entity, int pInterval) {
		this.entity = entity;
		// The result is used as a random bound in the start check, so it has to stay positive.
		this.interval = m_186073_(pInterval);
	}

	public boolean m_8036_() {
		// Only a roll of 0 goes on, so about one check in every interval proceeds to the scan.
		if (this.entity.m_217043_().m_188503_(this.interval) != 0) {
			return false;
		} else {
			Direction direction = this.entity.m_6374_();
			int dx = direction.m_122429_();
			int dz = direction.m_122431_();
			BlockPos blockpos = this.entity.m_20183_();

			// Every listed step must pass both tests, so the first failure rejects the leap; with
			// dx=1, dz=0, step 4 tests the column 4 blocks along x.
			for (int step : STEPS_TO_CHECK) {
				if (!this.waterIsClear(blockpos, dx, dz, step) || !this.surfaceIsClear(blockpos, dx, dz, step)) {
					return false;
				}
			}

			return true;
		}
	}

	private boolean waterIsClear(BlockPos blockPos, int pDx, int pDz, int pScale) {
		BlockPos blockpos = blockPos.m_7918_(pDx * pScale, 0, pDz * pScale);
		return this.entity.m_9236_().m_6425_(blockpos).m_205070_(FluidTags.f_13131_) && !this.entity.m_9236_().m_8055_(blockpos).m_280555_();
	}

	private boolean surfaceIsClear(BlockPos blockPos, int pDx, int pDz, int pScale) {
		// Both the block one above and the block two above each tested position must pass
		// m_60795_.
		return this.entity.m_9236_().m_8055_(blockPos.m_7918_(pDx * pScale, 1, pDz * pScale)).m_60795_() && this.entity.m_9236_().m_8055_(blockPos.m_7918_(pDx * pScale, 2, pDz * pScale)).m_60795_();
	}

	public boolean m_8045_() {
		double ySpeed = this.entity.m_20184_().f_82480_;
		// Continues while not on the ground and not settled, where settled means squared vertical
		// speed under 0.03, a nonzero pitch under 10 in magnitude, and being in water.
		return !(ySpeed * ySpeed < 0.03F && this.entity.m_146909_() != 0.0F && Math.abs(this.entity.m_146909_()) < 10.0F && this.entity.m_20069_()) && !this.entity.m_20096_();
	}

	public boolean m_6767_() {
		return false;
	}

	public void m_8056_() {
		Direction direction = this.entity.m_6374_();
		// Adds 0.6 per horizontal unit of the facing direction and 0.8 upward to the current
		// motion; facing along x gives (+0.6, +0.8, 0).
		this.entity.m_20256_(this.entity.m_20184_().m_82520_(direction.m_122429_() * 0.6D, 0.8D, direction.m_122431_() * 0.6D));
		this.entity.m_21573_().m_26573_();
		// Resetting here gives each leap its own single sound.
		this.breached = false;
	}

	public void m_8041_() {
		this.entity.m_146926_(0.0F);
	}

	public void m_8037_() {
		boolean wasBreached = this.breached;
		if (!wasBreached) {
			FluidState fluidstate = this.entity.m_9236_().m_6425_(this.entity.m_20183_());
			this.breached = fluidstate.m_205070_(FluidTags.f_13131_);
		}

		// The sound plays only on the tick the flag first becomes true in each leap.
		if (this.breached && !wasBreached) {
			this.entity.m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
		}

		Vec3 vec3 = this.entity.m_20184_();
		// Squared vertical speed under 0.03 means |vy| below about 0.173; then the pitch is
		// blended toward 0 with factor 0.2.
		if (vec3.f_82480_ * vec3.f_82480_ < 0.03F && this.entity.m_146909_() != 0.0F) {
			this.entity.m_146926_(Mth.m_14189_(0.2F, this.entity.m_146909_(), 0.0F));
		} else if (vec3.m_82553_() > 1.0E-5F) {
			double horizontalSpeed = vec3.m_165924_();
			double pitch = Math.atan2(-vec3.f_82480_, horizontalSpeed) * Mth.f_14137_;
			this.entity.m_146926_((float) pitch);
		}

	}
}
