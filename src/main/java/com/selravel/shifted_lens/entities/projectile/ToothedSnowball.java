/*
 * Defines a thrown item projectile that deals 2 damage on an entity hit, or 5 to a Blaze, and
 * adjusts a value on the struck entity. On any hit where m_9236_().f_46443_ is false, it
 * broadcasts event byte 3 and calls m_146870_. m_7822_ turns byte 3 into eight particles chosen by
 * getParticle.
 */
package com.selravel.shifted_lens.entities.projectile;

import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ToothedSnowball extends ThrowableItemProjectile
{
	public ToothedSnowball(EntityType<? extends ThrowableItemProjectile> type, Level world)
	{
		super(type, world);
	}

	public ToothedSnowball(Level world, LivingEntity thrower)
	{
		super(SLEntities.TOOTHED_SNOWBALL.get(), thrower, world);
	}

	public ToothedSnowball(Level world, double x, double y, double z)
	{
		super(SLEntities.TOOTHED_SNOWBALL.get(), x, y, z, world);
	}

	@Override
	protected Item m_7881_()
	{
		return SLItems.TOOTHED_SNOWBALL.get();
	}

	@Override
	protected void m_6532_(HitResult hitResult)
	{
		super.m_6532_(hitResult);
		if (!this.m_9236_().f_46443_)
		{
			// Byte 3 must match the id tested in m_7822_, or no particles appear.
			this.m_9236_().m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult)
	{
		super.m_5790_(hitResult);
		Entity entity = hitResult.m_82443_();
		// An int amount passed unchanged to m_6469_.
		int damage = 2;
		if (entity instanceof Blaze)
		{
			damage = 5;
		}
		entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), damage);
		// Takes the smaller of four times m_146891_() and m_146888_() plus 60. With 140 and 0 that
		// is min(560, 60), giving 60. With 140 and 600 it is min(560, 660), giving 560, so the
		// result never exceeds four times m_146891_().
		entity.m_146917_(Math.min(entity.m_146891_() * 4, entity.m_146888_() + 60));
	}

	private ParticleOptions getParticle()
	{
		ItemStack itemstack = this.m_37454_();
		// An m_37454_ stack for which m_41619_ is true gets plain f_123754_; any other stack is
		// wrapped in an ItemParticleOption under f_123752_.
		return itemstack.m_41619_() ? ParticleTypes.f_123754_ : new ItemParticleOption(ParticleTypes.f_123752_, itemstack);
	}

	@Override
	public void m_7822_(byte id)
	{
		if (id == 3)
		{
			ParticleOptions particleoptions = this.getParticle();

			for (int i = 0; i < 8; ++i)
			{
				this.m_9236_().m_7106_(particleoptions, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
