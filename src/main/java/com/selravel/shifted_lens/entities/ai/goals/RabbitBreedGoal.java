/*
 * Breeding goal for an animal at speed 1.1 whose override acts only when f_25115_ is set. It then
 * spawns one experience orb and calls the offspring method on f_25113_ several times.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;

public class RabbitBreedGoal extends BreedGoal {

	public RabbitBreedGoal(Animal rabbit) {
		super(rabbit, 1.1);
	}

	protected void m_8026_() {
		if (this.f_25115_ != null) {
			// The orb value is a roll below 7 plus 1, giving 1 to 7, placed at f_25113_'s
			// position.
			this.f_25114_.m_7967_(new ExperienceOrb(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), this.f_25113_.m_217043_().m_188503_(7) + 1));

			// The bound is rolled again on each check, so the loop stops at i=4 unless that roll
			// is 1, and it always stops at i=5: four or five calls.
			for (int i = 0; i < 4 + f_25114_.m_213780_().m_188503_(2); ++i) {
				this.f_25113_.m_27563_((ServerLevel) f_25114_, f_25115_);
			}
		}
	}
}
