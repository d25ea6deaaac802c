package com.selravel.shifted_lens.blocks.blockentity;

import com.selravel.shifted_lens.blocks.WhirligigBlock;
import com.selravel.shifted_lens.registry.SLBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the whirligig's power in step with the weather and spins its fin by the wind strength.
 */
public class WhirligigBlockEntity extends BlockEntity
{
    // Radians turned per tick for each point of wind strength.
    private static final float SPIN = 0.02F;
    /**
     * Angle in radians, brought back below a full turn whenever it passes one.
     */
    private float rotation;
    private float lastRotation;

    public WhirligigBlockEntity(BlockPos pos, BlockState state) {
        super(SLBlockEntities.WHIRLIGIG_BLOCK_ENTITY.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, WhirligigBlockEntity whirligig) {
        WhirligigBlock.updatePower(state, level, pos);
        // Saved before the step so that getActiveRotation blends across the latest tick. At
        // strength 10 the fin turns 0.2 radians a tick, about 31 ticks for a turn.
        whirligig.lastRotation = whirligig.rotation;
        whirligig.rotation += whirligig.m_58900_().m_61143_(WhirligigBlock.WIND_STRENGTH) * SPIN;
        // Both angles drop a full turn together, so the interpolation between them is unchanged.
        if (whirligig.rotation > Mth.PI * 2.0F) {
            whirligig.rotation -= Mth.PI * 2.0F;
            whirligig.lastRotation -= Mth.PI * 2.0F;
        }
    }

    /** The fin's angle in radians, between the last tick's and this tick's. */
    public float getActiveRotation(float partialTicks) {
        // A partialTicks of 0 gives lastRotation, and 1 gives rotation.
        return Mth.m_14179_(partialTicks, this.lastRotation, this.rotation);
    }
}
