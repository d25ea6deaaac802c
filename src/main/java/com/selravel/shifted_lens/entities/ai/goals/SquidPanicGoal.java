/*
 * Flee goal for a PathfinderMob under the MOVE flag. It starts when shouldPanic holds and
 * findRandomPosition stores a destination from DefaultRandomPos with arguments 10 and 10. The
 * start sends navigation there at speedModifier and sets isRunning. The goal continues until
 * navigation's m_26571_ returns true, and then stop clears isRunning.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class SquidPanicGoal extends Goal {

	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected double posX;
	protected double posY;
	protected double posZ;
	protected boolean isRunning;

	public SquidPanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	public boolean m_8036_() {
		if (!this.shouldPanic()) {
			return false;
		} else {
			return this.findRandomPosition();
		}
	}

	protected boolean shouldPanic() {
		// Any one of the three checks is enough on its own; for example, a non-null m_21188_
		// triggers panic by itself.
		return mob.m_21188_() != null || mob.m_203117_() || mob.m_6060_();
	}

	protected boolean findRandomPosition() {
		Vec3 vec3 = DefaultRandomPos.m_148403_(this.mob, 10, 10);
		// A null result blocks the start for this check, and posX, posY and posZ keep their
		// previous values.
		if (vec3 == null) {
			return false;
		} else {
			this.posX = vec3.f_82479_;
			this.posY = vec3.f_82480_;
			this.posZ = vec3.f_82481_;
			return true;
		}
	}

	/**
	 * True only between start and stop, so it reports whether a flee is currently active.
	 */
	public boolean isRunning() {
		return this.isRunning;
	}

	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.posX, this.posY, this.posZ, this.speedModifier);
		this.isRunning = true;
	}

	public void m_8041_() {
		this.isRunning = false;
	}

	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}
}
