package com.selravel.shifted_lens.entities.ai.goals;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.phys.Vec3;

/**
 * A random swimming goal whose position search reaches up to xRange and zRange blocks across and
 * yRange blocks up or down, instead of the fixed ranges of the vanilla goal.
 */
public class CustomRandomSwimGoal extends RandomSwimmingGoal {
    private final int xRange;
    private final int zRange;
    private final int yRange;

    public CustomRandomSwimGoal(PathfinderMob mob, double speedModifier, int interval, int xRange, int zRange, int yRange) {
        super(mob, speedModifier, interval);
        this.xRange = xRange;
        this.zRange = zRange;
        this.yRange = yRange;
    }

    @Nullable
    @Override
    protected Vec3 m_7037_() {
        RandomSource random = this.f_25725_.m_217043_();
        // Ten tries; a position counts only if it holds water.
        for (int i = 0; i < 10; i++) {
            // Each offset runs from -range to +range inclusive; xRange 10 gives 21 choices from
            // -10 to 10. A range of 0 keeps that axis on the mob's block.
            BlockPos pos = this.f_25725_.m_20183_().m_7918_(random.m_188503_(2 * this.xRange + 1) - this.xRange,
                    random.m_188503_(2 * this.yRange + 1) - this.yRange, random.m_188503_(2 * this.zRange + 1) - this.zRange);
            if (this.f_25725_.m_9236_().m_46801_(pos)) {
                // The centre of the chosen block.
                return Vec3.m_82539_(pos);
            }
        }
        // After ten misses there is no target, and the goal does not start this time.
        return null;
    }
}
