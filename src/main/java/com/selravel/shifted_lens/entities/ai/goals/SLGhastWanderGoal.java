/*
 * Picks random flight destinations for a ghast under the MOVE flag. It can start when m_24995_ on
 * the move control is false, or when the wanted position is under 1 or over 60 blocks away. Its
 * start sets a new wanted position. Continuing always returns false, so each start is one pick and
 * the next check may trigger again.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Ghast;

public class SLGhastWanderGoal extends Goal {
	private final Ghast ghast;

	public SLGhastWanderGoal(Ghast ghast) {
		this.ghast = ghast;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	public boolean m_8036_() {
		MoveControl movecontrol = this.ghast.m_21566_();
		if (!movecontrol.m_24995_()) {
			return true;
		} else {
			double dx = movecontrol.m_25000_() - this.ghast.m_20185_();
			double dy = movecontrol.m_25001_() - this.ghast.m_20186_();
			double dz = movecontrol.m_25002_() - this.ghast.m_20189_();
			double distanceSqr = dx * dx + dy * dy + dz * dz;
			// Both limits are squared distances: 1.0 is 1 block and 3600 is 60 squared, so a
			// reached target and a far one both prompt a new pick.
			return distanceSqr < 1.0D || distanceSqr > 3600.0D;
		}
	}

	public boolean m_8045_() {
		return false;
	}

	public void m_8056_() {
		RandomSource random = this.ghast.m_217043_();
		// Each axis offset is (f*2-1)*16 for a random float f in [0,1), which spans -16 to just
		// under 16; for example f=0.75 gives +8.
		double x = this.ghast.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
		double y = this.ghast.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
		double z = this.ghast.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
		this.ghast.m_21566_().m_6849_(x, y, z, 1.0D);
	}
}
