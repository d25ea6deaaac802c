/*
 * Makes a fish in water swim up to a spot on the water surface near itself or its leader, then
 * launch it out of the water into a glide. Starting the goal requires `glideCooldown` to be zero
 * and a surface spot that the fish can see. Each call either steers toward that spot or, once the
 * fish is close or out of the water, sets the launch or glide velocity and rotations directly.
 * `m_8041_` clears the gliding flag and `surfacePos`, and rearms `glideCooldown`. It is also
 * called from inside `m_8037_` to cut a glide short.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import com.selravel.shifted_lens.entities.FlyingFish;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class FlyingFishGlideGoal extends Goal {
    private final FlyingFish fish;
    private BlockPos surfacePos;

    public FlyingFishGlideGoal(FlyingFish fish) {
        this.m_7021_(EnumSet.of(Flag.MOVE));
        this.fish = fish;
    }

    @Override
    public boolean m_8036_() {
        if (!this.fish.m_20072_()) return false;
        // `glideCooldown` lives on the fish and is counted down outside this goal; only zero
        // allows a new search.
        if (this.fish.glideCooldown == 0) {
            BlockPos pos = this.findSurfacePos();
            if (pos != null) {
                this.surfacePos = pos;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // The glide continues while a target exists and the fish is either not on `m_20096_`
        // ground or is still `m_20072_`.
        return this.surfacePos != null && (!fish.m_20096_() || fish.m_20072_());
    }

    @Override
    public void m_8041_() {
        this.fish.setGliding(false);
        // The cooldown is rearmed to 180 through 1779.
        this.fish.glideCooldown = this.fish.m_217043_().m_188503_(1600) + 180;
        this.surfacePos = null;
    }

    @Override
    public void m_8037_() {
        // The distance is compared against the centre of `surfacePos`. The fish is steered to the
        // point half a block in and one block above it, with factor 1.4.
        if (this.fish.m_20072_() && this.fish.m_20238_(Vec3.m_82512_(this.surfacePos)) > 3.0D) {
            this.fish.m_21573_().m_26519_(this.surfacePos.m_123341_() + 0.5F, this.surfacePos.m_123342_() + 1.0D, this.surfacePos.m_123343_() + 0.5F, 1.4F);
            if (this.fish.isGliding()) this.m_8041_();
        } else {
            this.fish.m_21573_().m_26573_();
            // The upward push is applied only on the first call of a glide (1.0 to 1.2). Later
            // calls set the vertical velocity to 0.
            double yMovement = 0.0F;

            if (!this.fish.isGliding()) {
                yMovement = 1.0F + this.fish.m_217043_().m_188501_() * 0.2F;
            } else if (this.fish.isGliding() && this.fish.m_20072_()) {
                this.m_8041_();
            }

            // A follower that is `m_20069_` and has not launched yet takes its leader's heading,
            // so the school launches in one direction.
            Direction direction = (this.fish.leader != null && this.fish.m_20069_() && !this.fish.isGliding()) ? this.fish.leader.m_6374_() : this.fish.m_6374_();
            // The heading is normalised and scaled, giving a horizontal speed of 0.4 on either
            // axis.
            Vec3 movement = new Vec3(direction.m_122429_(), 0.0D, direction.m_122431_()).m_82541_().m_82490_(0.4F);
            Vec3 glide = new Vec3(movement.f_82479_, yMovement, movement.f_82481_);
            this.fish.m_20256_(glide);
            // All four rotation fields receive the same angle from the facing direction's x and z.
            // This keeps them from disagreeing for the next frame.
            this.fish.m_146922_((float) Mth.m_14136_(this.fish.m_6374_().m_122431_(), this.fish.m_6374_().m_122429_()) * Mth.f_14137_ - 90.0F);
            this.fish.f_19859_ = (float) Mth.m_14136_(this.fish.m_6374_().m_122431_(), this.fish.m_6374_().m_122429_()) * Mth.f_14137_ - 90.0F;
            this.fish.f_20883_ = (float) Mth.m_14136_(this.fish.m_6374_().m_122431_(), this.fish.m_6374_().m_122429_()) * Mth.f_14137_ - 90.0F;
            this.fish.f_20885_ = (float) Mth.m_14136_(this.fish.m_6374_().m_122431_(), this.fish.m_6374_().m_122429_()) * Mth.f_14137_ - 90.0F;
            this.fish.setGliding(true);
        }
    }

    private BlockPos findSurfacePos() {
        // The search is centred on the leader when there is one, so followers surface near it.
        BlockPos pos = Objects.requireNonNullElse(this.fish.leader, this.fish).m_20183_();
        // There are up to 15 random columns, each offset -8 to 7 on x and z. When none qualifies
        // the result is null and the goal does not start.
        for(int i = 0; i < 15; ++i) {

            BlockPos offset = pos.m_7918_(this.fish.m_217043_().m_188503_(16) - 8, 0, this.fish.m_217043_().m_188503_(16) - 8);
            // The position climbs while `m_46801_` holds and it is below `m_151558_`. The column
            // is accepted only if the climb stopped at a spot failing `m_46801_` directly above
            // one that passes.
            while(this.fish.m_9236_().m_46801_(offset) && offset.m_123342_() < this.fish.m_9236_().m_151558_()) {
                offset = offset.m_7494_();
            }

            if (!this.fish.m_9236_().m_46801_(offset) && this.fish.m_9236_().m_46801_(offset.m_7495_())) {
                if (this.canSeeBlock(offset)) return offset;
            }
        }
        return null;
    }

    private boolean canSeeBlock(BlockPos destinationBlock) {
        Vec3 eyePos = new Vec3(this.fish.m_20185_(), this.fish.m_20188_(), this.fish.m_20189_());
        Vec3 blockVec = Vec3.m_82512_(destinationBlock);

        // `ClipContext.Fluid.NONE` lets the ray pass through fluid. The target counts as visible
        // only if the first solid collider hit is the target block itself.
        BlockHitResult result = this.fish.m_9236_().m_45547_(new ClipContext(eyePos, blockVec, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.fish));
        return result.m_82425_().equals(destinationBlock);
    }
}
