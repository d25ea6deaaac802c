/*
 * Places whirligigs from their item as a ServerPlayer and checks the resulting block state, block
 * entity, wind strength, redstone output, spin and rendered vertices. place() sets the player's
 * yaw and hands it a stack of two before each use. placeOnStone() also lays the stone first, and
 * placeInWater() puts a water block above stone at z = 5. wind() ticks the level once and then
 * reads WIND_STRENGTH, so weather set before the call shows in the value it returns. render()
 * draws one frame through the registered block entity renderer so the tests can compare vertices
 * between partial ticks.
 */
package com.selravel.shifted_lens.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.blocks.blockentity.WhirligigBlockEntity;
import com.selravel.shifted_lens.registry.SLItems;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 5: the whirligig placed from its item, its wind power and its spinning fin. */
class WhirligigTest {
    private ServerLevel level;
    /**
     * Shared by every placement in a test; its main hand is refilled before each use.
     */
    private ServerPlayer player;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
        this.player = new ServerPlayer(this.level);
    }

    /** The player, turned to yaw, uses two whirligigs on a face of the block at pos. */
    private InteractionResult place(BlockPos pos, Direction face, float yaw) {
        this.player.m_146922_(yaw);
        this.player.f_20885_ = yaw;
        // A new stack of two on every call, so a count of 1 after a success, or 2 after a failure,
        // shows what that single use consumed.
        this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SLItems.WHIRLIGIG.get(), 2));
        return this.player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false));
    }

    private BlockPos placeOnStone(BlockPos stone, float yaw) {
        this.level.m_46597_(stone, Blocks.STONE.m_49966_());
        // Every placement on stone must return CONSUME.
        assertEquals(InteractionResult.CONSUME, this.place(stone, Direction.UP, yaw));
        return stone.m_7494_();
    }

    private BlockPos placeInWater() {
        // The water goes into the block above the stone first, so the whirligig is placed into the
        // water.
        this.level.m_46597_(new BlockPos(0, 65, 5), Blocks.WATER.m_49966_());
        return this.placeOnStone(new BlockPos(0, 64, 5), 0.0F);
    }

    private int wind(BlockPos pos) {
        this.level.tick();
        // Read after one tick, so the value reflects the weather set before the call.
        return this.level.m_8055_(pos).m_61143_(WhirligigBlock.WIND_STRENGTH);
    }

    @Test
    void placedFacingThePlacerWaterloggedOnlyInWaterAndNeedingTheBlockBelow() {
        for (float yaw : List.of(0.0F, 90.0F, -45.0F)) {
            // x is the yaw itself (0, 90 and -45), which keeps the three placements in separate
            // columns.
            BlockPos pos = this.placeOnStone(new BlockPos((int) yaw, 64, 0), yaw);
            BlockState state = this.level.m_8055_(pos);
            // The rotation faces back toward the placer: yaw 0 gives 180, yaw 90 gives 270, and
            // yaw -45 gives (-45 + 540) % 360 = 135.
            assertEquals((yaw + 180.0F + 360.0F) % 360.0F, RotationSegment.m_245107_(state.m_61143_(WhirligigBlock.ROTATION)), "yaw " + yaw);
            assertFalse(state.m_61143_(WhirligigBlock.WATERLOGGED));
            assertTrue(this.level.getBlockEntity(pos) instanceof WhirligigBlockEntity);
        }
        // Each placement started from a fresh stack of two, so 1 left means one item per
        // placement.
        assertEquals(1, this.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        BlockPos wet = this.placeInWater();
        assertTrue(this.level.m_8055_(wet).m_61143_(WhirligigBlock.WATERLOGGED));
        assertEquals(Fluids.f_76193_, this.level.m_6425_(wet).m_76152_());

        BlockPos pos = new BlockPos(0, 65, 0);
        // Once the stone under the first whirligig is replaced, the whirligig at (0, 65, 0) goes
        // too, along with its block entity.
        this.level.m_46597_(pos.m_7495_(), Blocks.f_50016_.m_49966_());
        assertTrue(this.level.m_8055_(pos).m_60795_());
        assertNull(this.level.getBlockEntity(pos));
        // Against a block's side nothing sturdy is below: nothing is placed, the stack stays.
        assertEquals(InteractionResult.FAIL, this.place(new BlockPos(0, 64, 5), Direction.EAST, 0.0F));
        // (1, 64, 5) is where a click on the side would have put it.
        assertTrue(this.level.m_8055_(new BlockPos(1, 64, 5)).m_60795_());
        assertEquals(2, this.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void windStrengthFollowsTheWeatherAndIsItsRedstonePower() {
        BlockPos pos = this.placeOnStone(new BlockPos(0, 64, 0), 0.0F);
        // A whirlibox beside the stone below gets only the strong signal, through the stone.
        this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SLItems.WHIRLIBOX.get()));
        // Clicking the east face of the stone under the whirligig puts the box at (1, 64, 0),
        // beside that stone.
        this.player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos.m_7495_()), Direction.EAST, pos.m_7495_(), false));
        BlockPos box = new BlockPos(1, 64, 0);
        // The box is off right after placement, before any tick has run.
        assertFalse(this.level.m_8055_(box).m_61143_(WhirliboxBlock.POWERED));

        // Clear weather, then rain, then rain with thunder give a wind of 5, 10 and 15.
        int[] expected = {5, 10, 15};
        for (int i = 0; i < expected.length; i++) {
            // i = 0 clears both, i = 1 sets rain only, and i = 2 sets both.
            this.level.setRaining(i > 0);
            this.level.setThundering(i > 1);
            assertEquals(expected[i], this.wind(pos));
            BlockState state = this.level.m_8055_(pos);
            for (Direction side : Direction.values()) {
                assertEquals(expected[i], state.getSignal(this.level, pos, side), side.name());
                // The weak signal equals the wind on every side, but the strong signal is given
                // only on UP.
                assertEquals(side == Direction.UP ? expected[i] : 0, state.getDirectSignal(this.level, pos, side), side.name());
            }
            assertTrue(state.m_60734_().m_7278_(state));
            // The comparator reading equals the wind as well.
            assertEquals(expected[i], state.m_60734_().m_6782_(state, this.level, pos), "comparator");
        }
        assertTrue(this.level.m_8055_(box).m_61143_(WhirliboxBlock.POWERED));

        // Rain and thunder are still set from the loop's last pass, yet a waterlogged whirligig
        // reports 3.
        assertEquals(3, this.wind(this.placeInWater()));
    }

    @Test
    void spinsWithTheWindAndTheRendererTurnsOnlyTheFin() {
        BlockPos pos = this.placeOnStone(new BlockPos(0, 64, 0), 0.0F);
        WhirligigBlockEntity whirligig = (WhirligigBlockEntity) this.level.getBlockEntity(pos);
        this.level.tick();
        // The rotation gained over one calm tick, taken as the difference between partial ticks 0
        // and 1.
        float calm = whirligig.getActiveRotation(1.0F) - whirligig.getActiveRotation(0.0F);
        this.level.setRaining(true);
        this.level.setThundering(true);
        this.level.tick();
        float from = whirligig.getActiveRotation(0.0F), to = whirligig.getActiveRotation(1.0F);
        assertTrue(calm > 0.0F);
        // Thunder makes the step per tick three times the calm one, and the midpoint at 0.5 shows
        // the rotation is interpolated linearly.
        assertEquals(3.0F * calm, to - from, 1.0E-6F);
        assertEquals((from + to) / 2.0F, whirligig.getActiveRotation(0.5F), 1.0E-6F);

        List<float[]> before = this.render(whirligig, 0.0F), after = this.render(whirligig, 1.0F);
        // The post and hub give the first 16 vertices and the fin the last 8, 24 in all.
        assertEquals(24, after.size());
        for (int i = 0; i < 16; i++) {
            assertArrayEquals(before.get(i), after.get(i), "post and hub, vertex " + i);
        }
        // Facing north the fin turns about the hub's axis, along z through (0.5, 1.025).
        for (int i = 16; i < 24; i++) {
            float[] a = before.get(i), b = after.get(i);
            // These are the angles about the hub axis before and after. IEEEremainder wraps their
            // difference into the range -π to π, so a turn that crosses the wrap point still
            // matches to - from.
            double turned = Math.atan2(b[1] - 1.025F, b[0] - 0.5F) - Math.atan2(a[1] - 1.025F, a[0] - 0.5F);
            assertEquals(to - from, Math.IEEEremainder(turned, 2.0D * Math.PI), 1.0E-4D, "fin, vertex " + i);
            // z stays the same, so the fin turns only in the x–y plane.
            assertEquals(a[2], b[2], 1.0E-6F);
        }
    }

    private List<float[]> render(WhirligigBlockEntity whirligig, float partialTicks) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // Both frames use the same last two arguments, so only partialTicks differs between them.
        BlockEntityRenderers.get(whirligig).m_6922_(whirligig, partialTicks, new PoseStack(), buffers, 15728880, 0);
        // Returns the vertices of the one buffer the tests read, the buffer keyed by this render
        // type.
        return buffers.buffers().get(RenderType.m_110452_(TextureAtlas.f_118259_)).vertices();
    }
}
