/*
 * Exercises the flying fish from SLEntities in a ServerLevel and a ClientLevel: how a lone fish
 * gathers a school, how it glides out of water and waits on glideCooldown, and which animation
 * state and model parts are active. spawn() places a fish with or without AI, fill() lays a square
 * of blocks, and tickUntil() ticks until a condition holds or a limit runs out, then fails if the
 * condition still does not hold. Between runs of ticks the tests change AI, positions and gliding,
 * then read back leader, path targets, cooldowns and rendered part poses.
 */
package com.selravel.shifted_lens.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.client.animations.FlyingFishAnimations;
import com.selravel.shifted_lens.client.renderer.FlyingFishRenderer;
import com.selravel.shifted_lens.registry.SLEntities;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The flying fish as the loaded mod registers it: schooling, gliding and its animated model. */
class FlyingFishTest {
    /**
     * Every part name the model is checked for; in each pass, the parts moved() finds among these
     * must be exactly the bones of the playing animation.
     */
    private static final List<String> PARTS = List.of("root", "body", "tail", "tailfin", "leftwing", "rightwing", "backwingleft", "backwingright", "leftpelvicfin", "rightpelvicfin");
    /**
     * Built when the test instance is created, before load() calls Host.load().
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeEach
    void load() {
        Host.load();
    }

    private FlyingFish spawn(int x, int y, int z, boolean noAi) {
        FlyingFish fish = SLEntities.FLYING_FISH.get().spawn(this.level, new BlockPos(x, y, z), MobSpawnType.COMMAND);
        fish.setNoAi(noAi);
        return fish;
    }

    private void fill(Block block, int from, int to, int y) {
        // Covers from..to on both x and z, giving a square at height y.
        for (int x = from; x <= to; x++) {
            for (int z = from; z <= to; z++) {
                this.level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
            }
        }
    }

    private void tickUntil(BooleanSupplier done, int limit) {
        // Stops early once done holds; the assertion after the loop fails and names the limit if
        // it never does.
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) {
            this.level.tick();
        }
        assertTrue(done.getAsBoolean(), "not within " + limit + " ticks");
    }

    @Test
    void aLoneFishLeadsUnattachedOnesWithinTenBlocksAndAFollowerTracksItUntilTheGoalStops() {
        this.fill(Blocks.STONE, -24, 24, 63);
        // Only the lone fish searches; the others are unattached and still. The level lists them in
        // spawn order: 12 blocks off, 9 blocks off, then three close ones for the two places left.
        FlyingFish far = this.spawn(12, 64, 0, true);
        List<FlyingFish> near = List.of(this.spawn(0, 64, 9, true), this.spawn(2, 64, 3, true), this.spawn(-3, 64, 2, true), this.spawn(3, 64, -2, true));
        FlyingFish lone = this.spawn(0, 64, 0, false);
        this.tickUntil(lone::hasFollowers, 300);

        // getMaxSchoolSize() is 4, while three fish join as followers: the one 9 blocks off and
        // the first two close ones, leaving the last close fish out.
        assertEquals(4, lone.getMaxSchoolSize());
        assertEquals(List.of(true, true, true, false), near.stream().map(fish -> fish.leader == lone).toList());
        // The fish 12 blocks away is beyond the ten-block reach, so it stays unattached.
        assertFalse(far.isFollower());
        assertFalse(lone.isFollower());
        assertFalse(lone.canBeFollowed(), "a full school takes no more");

        FlyingFish follower = near.get(1);
        follower.setNoAi(false);
        // Once given AI, the follower has a path within four ticks, and the path targets the block
        // the leader stands in.
        this.tickUntil(() -> follower.m_21573_().getPath() != null, 4);
        assertEquals(lone.m_20183_(), follower.m_21573_().getPath().getTarget());
        // Moving the leader 4 blocks along x must retarget the follower's path within 12 ticks.
        lone.m_6034_(lone.m_20185_() + 4.0D, lone.m_20186_(), lone.m_20189_());
        this.tickUntil(() -> follower.m_21573_().getPath().getTarget().equals(lone.m_20183_()), 12);

        // Moved 20 blocks away along z, the follower drops its leader within two ticks, which
        // frees a place in the school.
        follower.m_6034_(lone.m_20185_(), lone.m_20186_(), lone.m_20189_() + 20.0D);
        this.tickUntil(() -> follower.leader == null, 2);
        assertTrue(lone.canBeFollowed(), "its place in the school is free again");
    }

    @Test
    void aFishGlidesFromTheSurfaceLandsWithACooldownAndGlidesAgainOnlyOnceItRunsOut() {
        // A stone floor at y 63 for landing plus a pool: a stone bottom at 59 and water from 60 up
        // to 63 over x and z -4..3, replacing the floor there.
        this.fill(Blocks.STONE, -30, 30, 63);
        this.fill(Blocks.STONE, -4, 3, 59);
        for (int y = 60; y <= 63; y++) {
            this.fill(Blocks.WATER, -4, 3, y);
        }
        FlyingFish fish = this.spawn(0, 61, 0, false);
        // Held in an array so the lambda can update it; it keeps the position from the tick before
        // gliding starts.
        Vec3[] before = {fish.m_20182_()};
        this.tickUntil(() -> {
            if (fish.isGliding()) {
                return true;
            }
            before[0] = fish.m_20182_();
            return false;
        }, 1000);
        // The move made over the first gliding tick.
        Vec3 kick = fish.m_20182_().m_82546_(before[0]);
        Direction facing = fish.m_6374_();
        // The horizontal kick is 0.4 times the facing's values from m_122429_ and m_122431_; the
        // vertical kick must lie between 1.0 and 1.2.
        assertEquals(0.4D * facing.m_122429_(), kick.f_82479_, 1.0E-6D);
        assertEquals(0.4D * facing.m_122431_(), kick.f_82481_, 1.0E-6D);
        assertTrue(kick.f_82480_ >= 1.0D && kick.f_82480_ <= 1.2D, "kick " + kick.f_82480_);

        this.tickUntil(() -> !fish.isGliding(), 400);
        assertTrue(fish.m_20096_() && !fish.m_20069_(), "it lands out of water");
        // After landing, the cooldown lies between 180 and 1779 ticks.
        assertTrue(fish.glideCooldown >= 180 && fish.glideCooldown <= 1779, "cooldown " + fish.glideCooldown);

        // Put back into the pool, the fish must not glide on any tick while the cooldown counts
        // down, and must glide within 1000 ticks once it has run out.
        fish.m_6034_(0.5D, 61.0D, 0.5D);
        while (fish.glideCooldown > 0) {
            this.level.tick();
            assertFalse(fish.isGliding(), "no glide while the cooldown lasts");
        }
        this.tickUntil(fish::isGliding, 1000);
    }

    @Test
    void onTheClientTheMatchingStateRunsAndTheModelMovesThePartsItsAnimationNames() {
        ClientLevel client = new ClientLevel();
        // Water at the fish's block, so the first pass finds it in water.
        client.m_7731_(new BlockPos(0, 61, 0), Blocks.WATER.m_49966_(), 2);
        FlyingFish fish = SLEntities.FLYING_FISH.get().m_20615_(client);
        fish.m_7678_(0.5D, 61.0D, 0.5D, 0.0F, 0.0F);
        client.m_7967_(fish);
        FlyingFishRenderer renderer = (FlyingFishRenderer) EntityRenderers.get(fish);

        Map<AnimationState, AnimationDefinition> byState = Map.of(fish.swimAnimationState, FlyingFishAnimations.SWIM,
                fish.skimAnimationState, FlyingFishAnimations.SKIM, fish.flopAnimationState, FlyingFishAnimations.FLOP);
        // In water, then gliding, then out of water and no longer gliding.
        for (AnimationState expected : List.of(fish.swimAnimationState, fish.skimAnimationState, fish.flopAnimationState)) {
            // Gliding is set only for the skim pass.
            fish.setGliding(expected == fish.skimAnimationState);
            if (expected == fish.flopAnimationState) {
                // For flop, the fish is moved to y 70, well above the water.
                fish.m_6034_(0.5D, 70.0D, 0.5D);
            }
            for (int i = 0; i < 7; i++) {
                client.tick();
            }
            // After seven client ticks, only the expected state reports true from m_216984_ and
            // the other two report false.
            byState.keySet().forEach(state -> assertEquals(state == expected, state.m_216984_()));

            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            // Drawn with 0.5 as the third argument; the first buffer must hold vertices.
            renderer.m_7392_(fish, 0.0F, 0.5F, new PoseStack(), buffers, 0xF000F0);
            assertFalse(buffers.buffers().values().iterator().next().vertices().isEmpty());
            Set<String> moved = PARTS.stream().filter(name -> moved(renderer.m_7200_().m_233393_(name).orElseThrow())).collect(Collectors.toSet());
            // The moved parts must equal the bones the expected animation keys, no more and no
            // fewer.
            assertEquals(byState.get(expected).boneAnimations().keySet(), moved);
        }
    }

    private static boolean moved(ModelPart part) {
        // A part counts as moved when the string forms from m_171309_ and m_233566_ differ, or
        // when any of f_233553_, f_233554_ and f_233555_ is not 1.0.
        return !part.m_171309_().toString().equals(part.m_233566_().toString()) || part.f_233553_ != 1.0F || part.f_233554_ != 1.0F || part.f_233555_ != 1.0F;
    }
}
