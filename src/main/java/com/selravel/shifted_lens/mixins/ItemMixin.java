/*
 * Hooks the start of Item.use so that, when THROWABLE_FIRE_CHARGES is enabled and the held stack
 * matches Items.f_42613_, a SmallFireball is launched from the player and the rest of use is
 * skipped. For any other item, or with the option off, the hook returns without touching the
 * result and use runs as normal.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public final class ItemMixin {

    // Lets fire charges be thrown as small fireballs
    @Inject(at = @At("HEAD"), method = "use", cancellable = true)
    public void use(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> ci) {
        ItemStack itemStack = player.m_21120_(hand);
        if(ShiftedLensConfig.THROWABLE_FIRE_CHARGES.get() && itemStack.m_150930_(Items.f_42613_)) {
            player.m_146850_(GameEvent.f_223698_);
            // The pitch is 1 / (v * 0.4 + 0.8) for the value v from m_188501_; v = 0 gives 1.25
            // and v = 0.5 gives 1.0.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.5F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_36335_().m_41524_(itemStack.m_41720_(), 20);
            // Only the fireball spawn depends on f_46443_ being false; the sound, the m_41524_
            // call and the stat step above and below run either way.
            if (!level.f_46443_) {
                SmallFireball fireball = new SmallFireball(level, player, player.m_20154_().m_7096_(), player.m_20154_().m_7098_(), player.m_20154_().m_7094_());
                // This overrides the constructor's placement, taking the height from m_146892_
                // rather than m_20186_.
                fireball.m_6034_(player.m_20185_(), player.m_146892_().m_7098_(), player.m_20189_());
                level.m_7967_(fireball);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(itemStack.m_41720_()));

            // The stack loses one item unless f_35937_ is set on the player's m_150110_.
            if (!player.m_150110_().f_35937_) itemStack.m_41774_(1);
            // Because the injection is cancellable, setting a return value here ends use early.
            ci.setReturnValue(InteractionResultHolder.m_19092_(itemStack, level.m_5776_()));
        }
    }
}
