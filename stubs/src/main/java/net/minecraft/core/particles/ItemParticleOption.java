// Stand-in for Minecraft's ItemParticleOption: only what shifted_lens calls; a particle type with the item it shows.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;
    private final ItemStack itemStack;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack itemStack) {
        this.type = type;
        this.itemStack = itemStack.m_41777_();
    }

    public ParticleType<ItemParticleOption> m_6012_() {
        return this.type;
    }

    public ItemStack getItem() {
        return this.itemStack;
    }
}
