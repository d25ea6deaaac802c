// Stand-in for Minecraft's ItemUtils: only what shifted_lens calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    public static ItemStack m_41817_(ItemStack empty, Player player, ItemStack filled, boolean preventDuplicates) {
        boolean creative = player.m_150110_().f_35937_;
        if (preventDuplicates && creative) {
            if (!player.getInventory().contains(filled)) {
                player.getInventory().add(filled);
            }
            return empty;
        }
        if (!creative) {
            empty.m_41774_(1);
        }
        if (empty.m_41619_()) {
            return filled;
        }
        // If the inventory refuses the stack it is lost here, while Minecraft drops it at the
        // player.
        player.getInventory().add(filled);
        return empty;
    }

    public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
        return m_41817_(empty, player, filled, true);
    }
}
