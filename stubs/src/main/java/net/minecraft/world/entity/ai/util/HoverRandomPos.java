// Stand-in for Minecraft's HoverRandomPos: only what shifted_lens calls; a few random tries at a dry, stable spot ahead, lifted out of solid blocks.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HoverRandomPos {
    /** Up to radius away within amplifier radians of (x, z), up to yRange up or down; a spot in a solid block rises to the first free block, then minSwimUp to maxSwimUp more. */
    @Nullable
    public static Vec3 m_148465_(PathfinderMob mob, int radius, int yRange, double x, double z, float amplifier, int maxSwimUp, int minSwimUp) {
        RandomSource random = mob.m_217043_();
        Level level = mob.m_9236_();
        double heading = Math.atan2(z, x);
        for (int i = 0; i < 10; i++) {
            double angle = heading + (2.0D * random.m_188500_() - 1.0D) * amplifier;
            double distance = random.m_188500_() * radius;
            BlockPos pos = BlockPos.m_274561_(mob.m_20185_() + Math.cos(angle) * distance, mob.m_20186_() + random.m_188503_(2 * yRange + 1) - yRange,
                    mob.m_20189_() + Math.sin(angle) * distance);
            if (level.m_8055_(pos).m_280555_()) {
                // Climbs with no height cap; Minecraft stops at the build limit.
                while (level.m_8055_(pos).m_280555_()) {
                    pos = pos.m_7494_();
                }
                pos = pos.m_7918_(0, minSwimUp + random.m_188503_(maxSwimUp - minSwimUp + 1), 0);
            }
            if (pos.m_123342_() > level.getMinBuildHeight() && pos.m_123342_() < level.m_151558_() && !level.m_46801_(pos) && mob.m_21573_().m_6342_(pos)) {
                return Vec3.m_82539_(pos);
            }
        }
        return null;
    }
}
