/*
 * Moves a Squill to random wander targets, checking for a new one only after a cooldown of 60 to
 * 139 calls. When the Squill is far above solid ground, or above a height cap over air, the target
 * is a random point below it. Otherwise `HoverRandomPos` picks one ahead of its view direction.
 * `m_8056_` hands the stored target to `m_21566_`, and the goal lasts while `m_21566_` reports
 * `m_24995_`.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import com.selravel.shifted_lens.entities.Squill;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class SquillWanderGoal extends Goal {
    private final Squill squill;
    private int cooldown;
    private double x;
    private double y;
    private double z;

    public SquillWanderGoal(Squill squill) {
        this.squill = squill;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // The cooldown counts down once per check, not per tick of movement.
        if (this.cooldown > 0) --this.cooldown;
        else {
            Level level = this.squill.m_9236_();
            int x = this.squill.m_146903_();
            int z = this.squill.m_146907_();
            int yMotionBlocking = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            boolean isAirBelow = level.m_8055_(new BlockPos(x, yMotionBlocking - 1, z)).m_60795_();
            int y = this.squill.m_146904_();
            // The cap is the level's `m_151558_` divided by 1.25: for 320 it is 256.
            int maxHeight = (int) (this.squill.m_9236_().m_151558_() / 1.25F);

            Vec3 vec3;
            // `&&` binds tighter than `||`. The first case is solid ground more than 15 blocks
            // below; the second is air at the heightmap top with `y` above the cap.
            if (!isAirBelow && y - yMotionBlocking > 15 || isAirBelow && y > maxHeight) {
                RandomSource random = this.squill.m_217043_();
                // x and z get 0 to 11 with a random sign, and y drops by 0 to 31, so the Squill
                // heads downward.
                vec3 = this.squill.m_20182_().m_82549_(new Vec3(random.m_188499_() ? random.m_188503_(12) : random.m_188503_(12) * -1, -random.m_188503_(32), random.m_188499_() ? random.m_188503_(12) : random.m_188503_(12) * -1));
            } else {
                Vec3 view = this.squill.m_20252_(0.0F);
                // `1.5707964F` is π/2 as a float.
                vec3 = HoverRandomPos.m_148465_(this.squill, 32, 12, view.f_82479_, view.f_82481_, 1.5707964F, 3, 1);
            }

            // `HoverRandomPos` can return null. The cooldown is still zero then, so the next check
            // retries.
            if (vec3 != null) {
                this.x = vec3.m_7096_();
                this.y = vec3.m_7098_();
                this.z = vec3.m_7094_();
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        this.squill.m_21566_().m_6849_(this.x, this.y, this.z, 1.0);
        // The cooldown is rearmed only when a target is actually used.
        this.cooldown = this.squill.m_217043_().m_188503_(80) + 60;
    }

    @Override
    public boolean m_8045_() {
        return this.squill.m_21566_().m_24995_();
    }

    @Override
    public void m_8041_() {
        this.squill.m_21573_().m_26573_();
    }
}
