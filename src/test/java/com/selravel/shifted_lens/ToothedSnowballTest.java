/*
 * Drives toothed snowballs through a ServerLevel and a ClientLevel and checks how they are thrown,
 * what they do on a hit, what happens on impact and how they burst. Each test calls Host.load()
 * and then builds a fresh level. flyAt launches a snowball toward a point and ticks the level, and
 * snowballs() reads back the snowballs the level holds. Server and client levels get the same
 * setup, so any difference in the assertions comes from which side the snowball runs on.
 */
package com.selravel.shifted_lens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.entities.projectile.ToothedSnowball;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLItems;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The toothed snowball: thrown from its item or a dispenser, what it does on a hit, its burst. */
class ToothedSnowballTest {
    /**
     * Fresh for each test, so entities and entityEvents from one test never carry into the next.
     */
    private ServerLevel level;

    @BeforeEach
    void load() {
        // Called before anything touches SLItems or SLEntities, which every test here uses.
        Host.load();
        this.level = new ServerLevel();
    }

    private List<ToothedSnowball> snowballs(Level level) {
        // Filters by class, not by entity type, and keeps the level's list order; tests take
        // get(0) as the one just thrown into an otherwise empty level.
        return level.getEntities().stream().filter(ToothedSnowball.class::isInstance).map(ToothedSnowball.class::cast).toList();
    }

    /** Sends a snowball one block a tick along +x from three blocks short of the point, for up to five ticks. */
    private ToothedSnowball flyAt(Level level, double x, double y, double z) {
        // Starting three blocks short at one block a tick, the snowball reaches the point on the
        // third tick. The other two ticks are spare, and the loop stops early once the snowball is
        // removed, so the caller can see whether it was.
        ToothedSnowball snowball = new ToothedSnowball(level, x - 3.0D, y, z);
        snowball.m_20256_(new Vec3(1.0D, 0.0D, 0.0D));
        level.m_7967_(snowball);
        for (int i = 0; i < 5 && !snowball.isRemoved(); i++) {
            level.tick();
        }
        return snowball;
    }

    @Test
    void thrownFromTheItemAlongTheLookUsingOneUpUnlessCreative() {
        ServerPlayer player = new ServerPlayer(this.level);
        player.m_7678_(0.5D, 64.0D, 0.5D, -60.0F, -20.0F);
        player.f_20885_ = -60.0F;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SLItems.TOOTHED_SNOWBALL.get(), 16));
        player.useItem(InteractionHand.MAIN_HAND);

        ToothedSnowball snowball = this.snowballs(this.level).get(0);
        Vec3 motion = snowball.m_20184_();
        // A speed of 1.5 within 0.1 allows for a small spread, and a dot product above 0.99 with
        // m_20154_ keeps the direction along the player's look.
        assertEquals(1.5D, motion.m_82553_(), 0.1D);
        assertTrue(motion.m_82541_().m_82526_(player.m_20154_()) > 0.99D);
        // The snowball spawns 0.1 below the height that m_20188_ reports.
        assertEquals(player.m_20188_() - 0.1D, snowball.m_20186_(), 1.0E-6D);
        // Sixteen minus one: a normal throw uses up one snowball.
        assertEquals(15, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        // With this field set to true, the second throw still spawns a snowball but the stack
        // stays at 15.
        player.m_150110_().f_35937_ = true;
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(2, this.snowballs(this.level).size());
        assertEquals(15, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void hitsDealTwoOrFiveToABlazeAndAddCappedFreezeTicks() {
        LivingEntity cow = EntityType.COW.spawn(this.level, new BlockPos(0, 64, 0), MobSpawnType.COMMAND);
        this.flyAt(this.level, 0.5D, 64.5D, 0.5D);
        // The cow is hit as the snowball passes through its block. Its health falls by two, from
        // 10 to 8.0, and it gains 60 freeze ticks.
        assertEquals(8.0F, cow.m_21223_());
        assertEquals(60, cow.m_146888_());

        LivingEntity blaze = EntityType.BLAZE.spawn(this.level, new BlockPos(0, 64, 10), MobSpawnType.COMMAND);
        // The blaze starts at 530 freeze ticks and ends at exactly four times m_146891_(), so the
        // hit's addition is capped there.
        blaze.m_146917_(530);
        this.flyAt(this.level, 0.5D, 64.5D, 10.5D);
        // Five damage, taking a blaze from 20 to 15.0.
        assertEquals(15.0F, blaze.m_21223_());
        assertEquals(blaze.m_146891_() * 4, blaze.m_146888_());
    }

    @Test
    void onImpactTheServerBroadcastsTheBurstAndRemovesItTheClientDoesNeither() {
        this.level.m_46597_(new BlockPos(0, 64, 0), Blocks.STONE.m_49966_());
        // Stone fills the target block, so the snowball strikes it instead of flying on.
        ToothedSnowball snowball = this.flyAt(this.level, 0.5D, 64.5D, 0.5D);
        assertTrue(snowball.isRemoved());
        assertTrue(this.snowballs(this.level).isEmpty());
        // The server sends exactly one entity event, byte 3, and removes the snowball by the end
        // of the same flight.
        assertEquals(List.of(new Level.EntityEvent(snowball, (byte) 3)), this.level.entityEvents);

        ClientLevel client = new ClientLevel();
        client.m_46597_(new BlockPos(0, 64, 0), Blocks.STONE.m_49966_());
        // On the client the same impact leaves the snowball in place and records no event; the
        // client reacts only to event 3, as the next test shows.
        assertFalse(this.flyAt(client, 0.5D, 64.5D, 0.5D).isRemoved());
        assertTrue(client.entityEvents.isEmpty());
    }

    @Test
    void eventThreeOnTheClientBurstsIntoEightParticlesOfItsItem() {
        ClientLevel client = new ClientLevel();
        ToothedSnowball thrown = new ToothedSnowball(client, 1.0D, 70.0D, 2.0D);
        thrown.m_37446_(new ItemStack(SLItems.TOOTHED_SNOWBALL.get(), 5));
        // Another event byte, here 2, makes no particles.
        thrown.m_7822_((byte) 2);
        assertTrue(client.particles.isEmpty());
        // Event 3 gives eight particles at the snowball's own position with zero velocity, each
        // carrying the item set on the snowball.
        thrown.m_7822_((byte) 3);
        assertEquals(8, client.particles.size());
        for (Level.Particle particle : client.particles) {
            ItemParticleOption option = (ItemParticleOption) particle.options();
            assertSame(ParticleTypes.f_123752_, option.m_6012_());
            assertTrue(option.getItem().m_150930_(SLItems.TOOTHED_SNOWBALL.get()));
            assertEquals(new Vec3(1.0D, 70.0D, 2.0D), new Vec3(particle.x(), particle.y(), particle.z()));
            assertEquals(Vec3.f_82478_, new Vec3(particle.dx(), particle.dy(), particle.dz()));
        }

        client.particles.clear();
        // A snowball made from its entity type with no item set still bursts into eight particles,
        // of type f_123754_.
        SLEntities.TOOTHED_SNOWBALL.get().m_20615_(client).m_7822_((byte) 3);
        assertEquals(8, client.particles.stream().filter(particle -> particle.options() == ParticleTypes.f_123754_).count());
    }

    @Test
    void aDispenserFiresOneOutOfItsFront() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // The dispenser faces EAST, so its front is toward +x.
        this.level.m_46597_(pos, Blocks.DISPENSER.m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.EAST));
        // The returned stack is empty: the single snowball went out.
        assertTrue(DispenserBlock.dispenseFrom(this.level, pos, new ItemStack(SLItems.TOOTHED_SNOWBALL.get())).m_41619_());

        ToothedSnowball snowball = this.snowballs(this.level).get(0);
        // It spawns at x 1.2, which is 0.7 east of the dispenser's centre at 0.5, and at the
        // block's mid-height of 64.5.
        assertEquals(new Vec3(1.2D, 64.5D, 0.5D), snowball.m_20182_());
        // Aimed east with a slight rise: its direction lies within 0.99 of (1, 0.1, 0) normalised.
        assertTrue(snowball.m_20184_().m_82541_().m_82526_(new Vec3(1.0D, 0.1D, 0.0D).m_82541_()) > 0.99D);
        this.level.tick();
        // A single tick carries it past x 2.0, a move of more than 0.8 along x.
        assertTrue(snowball.m_20185_() > 2.0D);
    }
}
