/*
 * Tests the fire charge use by giving the player a stack of two and reading back the use result,
 * the count left, the item's cooldown and the positions of all small fireballs. JUnit builds a new
 * instance for each test method, so the level and player here start fresh per test. Fireballs from
 * an earlier use in the same test stay listed.
 */
package com.selravel.shifted_lens.mixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.ShiftedLensConfig;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** FireChargeItemMixin as the agent applied it: a player uses what it holds. */
class FireChargeTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(this.level);

    @BeforeEach
    void load() {
        Host.load();
    }

    /** Uses a stack of two: the result, count left, cooldown and small fireballs' positions. */
    private List<Object> use(Item item) {
        // The main hand is refilled on every call, so the count read back always starts from 2.
        this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
        return List.of(this.player.useItem(InteractionHand.MAIN_HAND), this.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_(), this.player.m_36335_().remaining(item),
                this.level.getEntities().stream().filter(SmallFireball.class::isInstance).map(Entity::m_20182_).toList());
    }

    @Test
    void aFireChargeIsThrownFromTheEyesWithACooldownAndUsedUpButNotInCreative() {
        Vec3 eyes = new Vec3(0.0D, this.player.m_20188_(), 0.0D);
        // One throw returns CONSUME, leaves 1 charge, starts 20 cooldown ticks, and places one
        // fireball at eye height above the origin.
        assertEquals(List.of(InteractionResult.CONSUME, 1, 20, List.of(eyes)), this.use(Items.f_42613_));
        // The cooldown is cleared first so the second use is not blocked. With f_35937_ set, the
        // stack stays at 2 and the earlier fireball is still listed beside the new one.
        this.player.m_36335_().m_41524_(Items.f_42613_, 0);
        this.player.m_150110_().f_35937_ = true;
        assertEquals(List.of(InteractionResult.CONSUME, 2, 20, List.of(eyes, eyes)), this.use(Items.f_42613_));
    }

    @Test
    void offOrForOtherItemsThePlainItemUseRuns() {
        // Another item passes and leaves count, cooldown and entities untouched. With
        // THROWABLE_FIRE_CHARGES off, the fire charge gives the same result.
        assertEquals(List.of(InteractionResult.PASS, 2, 0, List.of()), this.use(Items.f_42446_));
        ShiftedLensConfig.THROWABLE_FIRE_CHARGES.set(false);
        assertEquals(List.of(InteractionResult.PASS, 2, 0, List.of()), this.use(Items.f_42613_));
    }
}
