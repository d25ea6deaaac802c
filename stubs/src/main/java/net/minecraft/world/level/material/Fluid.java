// Stand-in for Minecraft's Fluid: only what shifted_lens calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;
    private final FluidState defaultState;

    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
        this.defaultState = new FluidState(this);
    }

    public int m_6718_(LevelReader level) {
        return this.tickDelay;
    }

    public FluidState m_76145_() {
        return this.defaultState;
    }
}
