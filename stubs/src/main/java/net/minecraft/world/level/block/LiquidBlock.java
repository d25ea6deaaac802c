// Stand-in for Minecraft's LiquidBlock: a block that is its fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Always the source fluid; Minecraft picks the state by the block's LEVEL.
        return this.fluid.m_76068_(false);
    }
}
