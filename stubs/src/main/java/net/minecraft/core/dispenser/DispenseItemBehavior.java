// Stand-in for Minecraft's DispenseItemBehavior: what a dispenser does with a stack of one item.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    /** Returns what is left of the stack. */
    ItemStack dispense(BlockSource source, ItemStack stack);
}
