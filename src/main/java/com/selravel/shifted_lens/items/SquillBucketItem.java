package com.selravel.shifted_lens.items;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A bucket holding a squill and no fluid: a plain bucket with the EMPTY fluid would only pick fluids up,
 * so this one releases the squill at the block before the face the player aims at.
 */
public class SquillBucketItem extends MobBucketItem
{
	public SquillBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends SoundEvent> emptySound, Properties properties)
	{
		super(entityType, () -> Fluids.f_76191_, emptySound, properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		ItemStack itemstack = player.m_21120_(hand);
		// Fluid.NONE lets the ray pass through fluids, so only a solid block hit counts.
		BlockHitResult hitResult = m_41435_(level, player, ClipContext.Fluid.NONE);
		// A miss passes and leaves the held stack as it was.
		if (hitResult.m_6662_() != HitResult.Type.BLOCK)
		{
			return InteractionResultHolder.m_19098_(itemstack);
		}
		// The squill is released into the neighbour on the struck face, the space in front of it,
		// not into the block that was hit.
		BlockPos pos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
		this.m_142131_(player, level, itemstack, pos);
		this.m_7718_(player, level, pos);
		// The held stack is replaced, not shrunk, so the stack size of 1 set in SLItems keeps
		// extra squills from vanishing. With f_35937_ set, the stack is kept as it is.
		return InteractionResultHolder.m_19092_(player.m_150110_().f_35937_ ? itemstack : new ItemStack(Items.f_42446_), level.m_5776_());
	}
}
