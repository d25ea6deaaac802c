package com.selravel.shifted_lens.blocks.blockentity;

import com.selravel.shifted_lens.blocks.WhirliboxBlock;
import com.selravel.shifted_lens.registry.SLBlockEntities;
import com.selravel.shifted_lens.registry.SLParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * While powered, blows what stands in front of the FACING face along FACING.
 */
public class WhirliboxBlockEntity extends BlockEntity
{
    // Blocks in front of the face that the wind reaches.
    private static final int RANGE = 5;
    /**
     * Speed added along FACING each tick to every entity in the area, in blocks per tick.
     */
    private static final double PUSH = 0.1D;

    public WhirliboxBlockEntity(BlockPos pos, BlockState state) {
        super(SLBlockEntities.WHIRLIBOX_BLOCK_ENTITY.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, WhirliboxBlockEntity whirlibox) {
        if (!state.m_61143_(WhirliboxBlock.POWERED)) {
            return;
        }
        Direction facing = state.m_61143_(WhirliboxBlock.FACING);
        // A unit vector from the facing's steps; for example, EAST gives (1, 0, 0).
        Vec3 wind = new Vec3(facing.m_122429_(), facing.m_122430_(), facing.m_122431_());
        // Runs from the first block in front of the face to the RANGE-th; facing east from x = 0,
        // that covers the blocks at x 1 to 5.
        AABB area = new AABB(pos.m_121945_(facing)).m_82367_(new AABB(pos.m_5484_(facing, RANGE)));
        for (Entity entity : level.m_45976_(Entity.class, area)) {
            // Adds to the current motion rather than replacing it, so the push builds up over
            // ticks of standing in the wind.
            entity.m_20256_(entity.m_20184_().m_82549_(wind.m_82490_(PUSH)));
        }
        // Particles are sent only from the server side.
        if (level instanceof ServerLevel serverLevel) {
            // A count of 0 sends one particle moving along the wind from just outside the face.
            Vec3 face = Vec3.m_82512_(pos).m_82549_(wind.m_82490_(0.6D));
            serverLevel.m_8767_(SLParticles.WHIRLIWIND.get(), face.f_82479_, face.f_82480_, face.f_82481_, 0, wind.f_82479_, wind.f_82480_, wind.f_82481_, 0.5D);
        }
    }
}
