/*
 * With THROWABLE_FIRE_CHARGES on, using the item throws a SmallFireball along the vector from
 * m_20154_ and plays a sound. It also puts the item on a cooldown of 20, counts the use, and takes
 * one item unless f_35937_ is set. With the setting off, Item's m_7203_ runs.
 */
package com.selravel.shifted_lens.mixins;

import com.selravel.shifted_lens.ShiftedLensConfig;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(FireChargeItem.class)
public abstract class FireChargeItemMixin extends Item {

    public FireChargeItemMixin(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        if (ShiftedLensConfig.THROWABLE_FIRE_CHARGES.get()) {
            ItemStack itemstack = player.m_21120_(hand);
            player.m_146850_(GameEvent.f_223698_);
            // Pitch is 1 / (r * 0.4 + 0.8): r = 0.5 gives 1.0, and r near 0 gives 1.25.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.5F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
            // Only the side where f_46443_ is false creates and adds the fireball; the sound,
            // cooldown and stack change run on both sides.
            if (!level.f_46443_) {
                SmallFireball fireCharge = new SmallFireball(level, player, player.m_20154_().m_7096_(), player.m_20154_().m_7098_(), player.m_20154_().m_7094_());
                // The fireball is moved to the player's x and z at the height of m_146892_ before
                // it is added.
                fireCharge.m_6034_(player.m_20185_(), player.m_146892_().m_7098_(), player.m_20189_());
                level.m_7967_(fireCharge);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(itemstack.m_41720_()));
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        }
        return super.m_7203_(level, player, hand);
    }
}
