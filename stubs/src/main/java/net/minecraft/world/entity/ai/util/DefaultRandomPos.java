// Stand-in for Minecraft's DefaultRandomPos: only what shifted_lens calls; a few random tries near the mob.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    @Nullable
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.m_20183_().m_7918_(random.m_188503_(2 * horizontal + 1) - horizontal, random.m_188503_(2 * vertical + 1) - vertical,
                    random.m_188503_(2 * horizontal + 1) - horizontal);
            // Takes the first try that fits, where Minecraft scores all ten tries by walk-target
            // value and keeps the best.
            if (pos.m_123342_() > mob.m_9236_().getMinBuildHeight() && pos.m_123342_() < mob.m_9236_().m_151558_() && mob.m_21573_().m_6342_(pos)) {
                return Vec3.m_82539_(pos);
            }
        }
        return null;
    }
}
