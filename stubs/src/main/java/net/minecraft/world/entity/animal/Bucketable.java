// Stand-in for Minecraft's Bucketable: only what shifted_lens calls, plus scooping with a water bucket.
package net.minecraft.world.entity.animal;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;

public interface Bucketable {
    boolean m_27487_();

    void m_27497_(boolean fromBucket);

    void m_6872_(ItemStack stack);

    void m_142278_(CompoundTag tag);

    ItemStack m_28282_();

    SoundEvent m_142623_();

    /** A water bucket used on the mob becomes its bucket, filled with its data, and the mob is gone. */
    static <T extends Mob & Bucketable> Optional<InteractionResult> bucketMobPickup(Player player, InteractionHand hand, T mob) {
        ItemStack held = player.m_21120_(hand);
        if (held.m_41720_() != Items.WATER_BUCKET || !mob.m_6084_()) {
            return Optional.empty();
        }
        mob.m_5496_(mob.m_142623_(), 1.0F, 1.0F);
        ItemStack bucket = mob.m_28282_();
        mob.m_6872_(bucket);
        player.m_21008_(hand, ItemUtils.m_41817_(held, player, bucket, false));
        if (!mob.m_9236_().f_46443_) {
            CriteriaTriggers.f_10576_.m_38772_((ServerPlayer) player, bucket);
        }
        mob.m_146870_();
        return Optional.of(InteractionResult.m_19078_(mob.m_9236_().f_46443_));
    }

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
        // Glowing and Invulnerable flags are not written here, unlike Minecraft.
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
        // Glowing and Invulnerable flags are not read back here, unlike Minecraft.
        if (tag.m_128425_("Health", 99)) {
            mob.setHealth(tag.m_128457_("Health"));
        }
    }
}
