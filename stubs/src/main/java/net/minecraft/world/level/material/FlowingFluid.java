// Stand-in for Minecraft's FlowingFluid: only what shifted_lens calls.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FlowingFluid(int tickDelay) {
        super(tickDelay);
    }

    /** The source state of this fluid (the stand-in keeps no falling state). */
    public FluidState m_76068_(boolean falling) {
        return this.m_76145_();
    }
}
