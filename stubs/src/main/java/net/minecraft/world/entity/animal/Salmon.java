// Stand-in for Minecraft's Salmon: only what shifted_lens calls.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Minecraft's salmon schools up to five; nothing here raises the cap.
 */
public class Salmon extends AbstractSchoolingFish {
    public Salmon(EntityType<? extends Salmon> type, Level level) {
        super(type, level);
    }

    protected SoundEvent m_5699_() {
        return SoundEvents.SALMON_FLOP;
    }

    public ItemStack m_28282_() {
        return new ItemStack(Items.SALMON_BUCKET);
    }
}
