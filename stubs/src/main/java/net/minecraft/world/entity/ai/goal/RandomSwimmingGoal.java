// Stand-in for Minecraft's RandomSwimmingGoal: only what shifted_lens calls; strolls to random water blocks.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }

    /** Up to ten random positions within 10 blocks across and 7 up or down, until one holds water. */
    @Nullable
    @Override
    protected Vec3 m_7037_() {
        for (int i = 0; i < 10; i++) {
            // Minecraft gives up at the first null; this stub tries again.
            Vec3 pos = DefaultRandomPos.m_148403_(this.f_25725_, 10, 7);
            if (pos != null && this.f_25725_.m_9236_().m_46801_(BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_))) {
                return pos;
            }
        }
        return null;
    }
}
