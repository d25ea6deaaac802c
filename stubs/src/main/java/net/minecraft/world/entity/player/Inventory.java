// Stand-in for Minecraft's Inventory: a plain list of the stacks a player holds besides its hands.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean add(ItemStack stack) {
        // Never full and never merges stacks, unlike Minecraft's.
        return !stack.m_41619_() && this.items.add(stack);
    }

    public boolean contains(ItemStack stack) {
        return this.items.stream().anyMatch(held -> held.m_41720_() == stack.m_41720_());
    }
}
