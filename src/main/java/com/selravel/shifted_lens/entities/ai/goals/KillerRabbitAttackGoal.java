/*
 * Melee attack goal for a rabbit that chases at speed modifier 1.4, keeps following its target,
 * and uses a reach of 2 plus a value taken from the target.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Rabbit;

public class KillerRabbitAttackGoal extends MeleeAttackGoal {

	public KillerRabbitAttackGoal(Rabbit rabbit) {
		super(rabbit, 1.4D, true);
	}

	protected double m_6639_(LivingEntity entity) {
		return 2.0F + entity.m_20205_();
	}
}
