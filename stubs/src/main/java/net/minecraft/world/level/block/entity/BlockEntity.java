// Stand-in for Minecraft's BlockEntity: only what shifted_lens calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    public BlockPos m_58899_() {
        return this.worldPosition;
    }

    public BlockState m_58900_() {
        return this.blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }
}
