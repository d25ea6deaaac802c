/*
 * Throws a ToothedSnowball from the held stack. A sound plays, the projectile is built and added
 * to the level in one branch, and the use stat counts. The stack then shrinks by one unless the
 * player's m_150110_().f_35937_ is set.
 */
package com.selravel.shifted_lens.items;

import com.selravel.shifted_lens.entities.projectile.ToothedSnowball;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball: the stack's item flies off as a ToothedSnowball where the player looks.
 */
public class ToothedSnowballItem extends Item
{
	public ToothedSnowballItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		ItemStack itemstack = player.m_21120_(hand);
		// The pitch is 0.4 / (0.4r + 0.8) for the random float r, so r = 0 gives 0.5 and r = 1
		// gives about 0.33.
		level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
		// Only this branch builds and adds the snowball; the sound, the stat and the shrink run
		// either way.
		if (!level.f_46443_)
		{
			ToothedSnowball snowball = new ToothedSnowball(level, player);
			snowball.m_37446_(itemstack);
			snowball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
			level.m_7967_(snowball);
		}
		player.m_36246_(Stats.f_12982_.m_12902_(this));
		if (!player.m_150110_().f_35937_)
		{
			itemstack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	}
}
