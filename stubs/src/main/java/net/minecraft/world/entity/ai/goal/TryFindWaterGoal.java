// Stand-in for Minecraft's TryFindWaterGoal: only what shifted_lens calls; a mob on dry ground heads for water within two blocks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    private final PathfinderMob mob;

    public TryFindWaterGoal(PathfinderMob mob) {
        this.mob = mob;
    }

    public boolean m_8036_() {
        return this.mob.m_20096_() && !this.mob.m_9236_().m_46801_(this.mob.m_20183_());
    }

    @Override
    public void m_8056_() {
        BlockPos from = this.mob.m_20183_();
        for (int dx = -2; dx <= 2; dx++) {
            // Unlike the real goal, this also searches the two layers above the mob's block.
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos pos = from.m_7918_(dx, dy, dz);
                    if (this.mob.m_9236_().m_46801_(pos)) {
                        this.mob.m_21573_().m_26519_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 1.0D);
                        return;
                    }
                }
            }
        }
    }
}
