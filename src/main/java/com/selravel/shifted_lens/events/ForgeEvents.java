/*
 * Handles player-entity interactions: an item stack matching Items.f_42446_, used on a squid or on
 * any entity depending on two config flags, is swapped for a new Items.f_42455_ stack through
 * ItemUtils.m_41813_ with a sound, and the event is cancelled.
 */
package com.selravel.shifted_lens.events;

import com.selravel.shifted_lens.ShiftedLensConfig;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shifted_lens", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {

    @SubscribeEvent
    public static void onInteractEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        if (stack.m_150930_(Items.f_42446_)) {
            // && binds tighter than ||, so MILKABLE_EVERYTHING alone accepts any target, whatever
            // MILKABLE_SQUIDS says.
            if (ShiftedLensConfig.MILKABLE_SQUIDS.get() && event.getTarget() instanceof Squid || ShiftedLensConfig.MILKABLE_EVERYTHING.get()) {
                player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
                ItemStack replacement = ItemUtils.m_41813_(stack, player, Items.f_42455_.m_7968_());
                player.m_21008_(event.getHand(), replacement);
                // Cancelling with a set result makes this interaction report that result in place
                // of the default handling.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
            }
        }
    }
}
