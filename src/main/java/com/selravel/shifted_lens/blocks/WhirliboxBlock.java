/*
 * Defines a directional block with a POWERED flag, backed by a WhirliboxBlockEntity. The placed
 * state takes FACING from the placement context and POWERED from hasPower. Neighbour changes ask
 * hasPower again and write a new state only when the flag changes. The ticker hands each tick to
 * WhirliboxBlockEntity.tick, which gets the current state with FACING and POWERED as last written.
 */
package com.selravel.shifted_lens.blocks;

import com.selravel.shifted_lens.blocks.blockentity.WhirliboxBlockEntity;
import com.selravel.shifted_lens.registry.SLBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WhirliboxBlock extends BaseEntityBlock
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public WhirliboxBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Unpowered and facing NORTH is the default that placement builds on; both properties must
        // also be declared in the builder method below, or these set calls fail.
        this.m_49959_(this.m_49966_().m_61124_(POWERED, false).m_61124_(FACING, Direction.NORTH));
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The same derived direction goes into both FACING and hasPower, so placement and later
        // neighbour updates ask hasPower with the stored facing.
        Direction direction = context.m_7820_().m_122424_();
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(POWERED, this.hasPower(context.m_43725_(), context.m_8083_(), direction));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declaring exactly FACING and POWERED gives the block two properties; adding a property
        // here also requires a default for it in the constructor.
        builder.m_61104_(FACING, POWERED);
    }

    @Override
    public void m_6861_(@NotNull BlockState state, @NotNull Level worldIn, @NotNull BlockPos pos, @NotNull Block blockIn, @NotNull BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, worldIn, pos, blockIn, fromPos, isMoving);
        boolean power = state.m_61143_(POWERED);
        boolean newPower = this.hasPower(worldIn, pos, state.m_61143_(FACING));
        // Writing only on a change keeps repeated neighbour updates from resetting the block:
        // stored false and computed false does nothing, while stored false and computed true
        // writes POWERED true.
        if (newPower != power) {
            worldIn.m_46597_(pos,state.m_61124_(POWERED, newPower));
        }
    }

    private boolean hasPower(Level level, BlockPos pos, Direction direction) {
        return level.m_276867_(pos);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WhirliboxBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ gives back the lambda only when the requested type is the registered whirlibox
        // type; that match is what the cast to WhirliboxBlockEntity relies on.
        return m_152132_(pBlockEntityType, SLBlockEntities.WHIRLIBOX_BLOCK_ENTITY.get(), (level, pos, state, blockEntity) -> WhirliboxBlockEntity.tick(level, pos, state, (WhirliboxBlockEntity)blockEntity));
    }
}
