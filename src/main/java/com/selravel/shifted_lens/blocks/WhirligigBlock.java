/*
 * Defines a column-shaped, waterloggable block that stores a 16-step ROTATION and a WIND_STRENGTH
 * from 0 to 15 and reports that strength through its signal and analog output methods. updatePower
 * derives the strength from waterlogging and two level checks, and on a change writes the new
 * state and notifies the position below. Placement sets rotation from the placer's angle and
 * waterlogging from the fluid present, while neighbour updates keep water ticking and drop the
 * block when its support fails. A WhirligigBlockEntity is attached and ticked through the
 * registered SLBlockEntities type, and rendering is left to that entity.
 */
package com.selravel.shifted_lens.blocks;

import com.selravel.shifted_lens.blocks.blockentity.WhirligigBlockEntity;
import com.selravel.shifted_lens.registry.SLBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class WhirligigBlock extends BaseEntityBlock implements SimpleWaterloggedBlock
{
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final IntegerProperty ROTATION = BlockStateProperties.f_61390_;
    /**
     * updatePower only ever writes 3, 5, 10 or 15, so 0 appears only before the first update.
     */
    public static final IntegerProperty WIND_STRENGTH = IntegerProperty.m_61631_("wind_strength", 0, 15);
    /**
     * A centred column on the 16-unit block grid, 8 units wide from 4 to 12 on x and z, and full
     * height.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(4, 0, 4, 12, 16, 12);

    public WhirligigBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // WIND_STRENGTH starts at 0, so a new block reports no signal until updatePower first
        // writes a value.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(ROTATION, 0)
                .m_61124_(WIND_STRENGTH, 0)
                .m_61124_(WATERLOGGED, false));
    }

    // Wind strength follows the weather; a waterlogged whirligig stays weak.
    public static void updatePower(BlockState state, Level level, BlockPos pos) {
        // Base value 5, then checks in priority order: waterlogged gives 3 regardless of the level
        // checks, otherwise m_46470_ gives 15, otherwise m_46471_ gives 10; for example, a dry
        // block where only m_46471_ holds gets 10.
        int power = 5;
        if (state.m_61143_(WATERLOGGED)) {
            power = 3;
        } else if (level.m_46470_()) {
            power = 15;
        } else if (level.m_46471_()) {
            power = 10;
        }
        // Comparing first avoids a state write and neighbour notification on every call; stored 10
        // and computed 10 does nothing.
        if (power != state.m_61143_(WIND_STRENGTH)) {
            level.m_7731_(pos, state.m_61124_(WIND_STRENGTH, power), 3);
            // The position below is notified with this block after the write, so it reacts to the
            // new strength.
            level.m_46672_(pos.m_7495_(), state.m_60734_());
        }
    }

    public float getYRotationDegrees(BlockState state) {
        return RotationSegment.m_245107_(state.m_61143_(ROTATION));
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Rotation and mirroring both transform ROTATION within 16 steps, matching its 0–15 range.
        return pState.m_61124_(ROTATION, pRot.m_55949_(pState.m_61143_(ROTATION), 16));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_61124_(ROTATION, pMirror.m_54843_(pState.m_61143_(ROTATION), 16));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // A waterlogged block schedules a water tick at water's own delay for this level, so
            // nearby water keeps flowing after a neighbour change.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        // Only a change from below can remove the block: if the support check fails, it becomes
        // the default state of Blocks.f_50016_; all other changes fall through to the parent.
        return pDirection == Direction.DOWN && !this.m_7898_(pState, pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // The waterlogged state reports water's state with a false argument, so the fluid shows up
        // where it was kept.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Support depends only on the state directly below passing m_280296_.
        return pLevel.m_8055_(pPos.m_7495_()).m_280296_();
    }

    @Override
    public boolean m_7278_(BlockState blockState) {
        return true;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6376_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        // Returns the strength only for side UP and 0 for every other side, while the method below
        // returns it for all sides.
        return side == Direction.UP ? this.m_6378_(blockState, blockAccess, pos, side) : 0;
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        return blockState.m_61143_(WIND_STRENGTH);
    }

    public boolean m_48673_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        // Analog output equals the signal strength, so a whirligig at 15 reports 15.
        return blockState.m_61143_(WIND_STRENGTH);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The parent's properties are added first, then the three used by the constructor
        // defaults; removing any one breaks those set calls.
        builder.m_61104_(WATERLOGGED, ROTATION, WIND_STRENGTH);
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // ROTATION comes from the context's angle turned by 180 degrees and snapped through
        // RotationSegment. WATERLOGGED is true only when the fluid type at the spot is
        // Fluids.f_76193_, and WIND_STRENGTH keeps its default of 0.
        return this.m_49966_().m_61124_(ROTATION, RotationSegment.m_246374_(pContext.m_7074_() + 180.0F)).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WhirligigBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The ticker is returned only when the requested type matches the registered whirligig
        // type, which is what makes the cast hold.
        return m_152132_(pBlockEntityType, SLBlockEntities.WHIRLIGIG_BLOCK_ENTITY.get(), (level, pos, state, blockEntity) -> WhirligigBlockEntity.tick(level, pos, state, (WhirligigBlockEntity)blockEntity));
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        // With ENTITYBLOCK_ANIMATED the static block model is not drawn, so the block's look comes
        // from its block entity.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter getter, BlockPos pos) {
        return 1.0f;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter getter, BlockPos pos) {
        return true;
    }
}
