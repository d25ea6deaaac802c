// Stand-in for Minecraft's Bucketable: only what shifted_lens calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public interface Bucketable {
    boolean m_27487_();

    void m_27497_(boolean fromBucket);

    void m_6872_(ItemStack stack);

    void m_142278_(CompoundTag tag);

    ItemStack m_28282_();

    SoundEvent m_142623_();

    static void m_148822_(Mob mob, ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (mob.m_8077_()) {
            stack.m_41714_(mob.m_7770_());
        }
        if (mob.isNoAi()) {
            tag.m_128379_("NoAI", true);
        }
        if (mob.m_20067_()) {
            tag.m_128379_("Silent", true);
        }
        if (mob.m_20068_()) {
            tag.m_128379_("NoGravity", true);
        }
        tag.m_128350_("Health", mob.m_21223_());
    }

    static void m_148825_(Mob mob, CompoundTag tag) {
        if (tag.m_128441_("NoAI")) {
            mob.setNoAi(tag.m_128471_("NoAI"));
        }
        if (tag.m_128441_("Silent")) {
            mob.setSilent(tag.m_128471_("Silent"));
        }
        if (tag.m_128441_("NoGravity")) {
            mob.setNoGravity(tag.m_128471_("NoGravity"));
        }
        if (tag.m_128425_("Health", 99)) {
            mob.setHealth(tag.m_128457_("Health"));
        }
    }
}
