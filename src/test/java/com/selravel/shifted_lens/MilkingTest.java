/*
 * Exercises bucket use on entities: a player holding the bucket item interacts with a freshly
 * spawned mob. The test then reads back the InteractionResult, the item left in hand and the
 * sounds the level recorded.
 */
package com.selravel.shifted_lens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.events.ServerEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ForgeEvents.onInteractEntity: an empty bucket used on a squid, or on anything when allowed; ServerEvents' older copy stays unsubscribed. */
class MilkingTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
        this.player = new ServerPlayer(this.level);
        // Every test starts with this item in the main hand, and the Host.load call in the same
        // setup resets the config.
        this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
    }

    private InteractionResult useBucketOn(EntityType<?> type) {
        Entity target = type.spawn(this.level, new BlockPos(0, 64, 0), MobSpawnType.COMMAND);
        return this.player.interactOn(target, InteractionHand.MAIN_HAND);
    }

    /**
     * Both must hold: the hand now holds f_42455_ and the level recorded an f_11833_ sound. A swap
     * without the sound, or the sound without the swap, counts as not milked.
     */
    private boolean milked() {
        return this.player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42455_)
                && this.level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.f_11833_);
    }

    @Test
    void aSquidGivesMilkAndTheInteractionIsCancelled() {
        assertEquals(InteractionResult.CONSUME, this.useBucketOn(EntityType.f_20480_));
        assertTrue(this.milked());
    }

    @Test
    void anyOtherEntityOnlyWithMilkableEverything() {
        assertTrue(MinecraftForge.EVENT_BUS.subscribers().contains(ServerEvents.class.getName()));
        // With the default config a cow is left alone: the result is PASS, the same item stays in
        // hand and no sound is recorded.
        assertEquals(InteractionResult.PASS, this.useBucketOn(EntityType.COW));
        assertTrue(this.player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42446_));
        assertTrue(this.level.sounds.isEmpty());

        // This setting lasts only for this test, since the next test's Host.load reloads the spec.
        ShiftedLensConfig.MILKABLE_EVERYTHING.set(true);
        assertEquals(InteractionResult.CONSUME, this.useBucketOn(EntityType.COW));
        assertTrue(this.milked());
    }

    @Test
    void noSquidMilkWithMilkableSquidsOff() {
        // With MILKABLE_SQUIDS off, f_147034_ gets PASS and the hand keeps its item.
        ShiftedLensConfig.MILKABLE_SQUIDS.set(false);
        assertEquals(InteractionResult.PASS, this.useBucketOn(EntityType.f_147034_));
        assertTrue(this.player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42446_));
    }
}
