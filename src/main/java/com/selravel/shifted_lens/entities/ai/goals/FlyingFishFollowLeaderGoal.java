/*
 * Groups nearby fish of the same runtime class into schools that follow a single leader. A fish
 * that is not already part of a school waits through a random delay of roughly 200 calls. It then
 * joins every unattached fish found within 10 blocks on each axis to one leader: an existing
 * leader if one is found, otherwise itself. A follower keeps this goal while it stays in range of
 * its leader, re-pathing toward it at most once per ten-tick interval. When the goal ends, the
 * fish stops following.
 */
package com.selravel.shifted_lens.entities.ai.goals;

import com.mojang.datafixers.DataFixUtils;
import com.selravel.shifted_lens.entities.FlyingFish;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.Goal;

public class FlyingFishFollowLeaderGoal extends Goal {
    private final FlyingFish fish;
    private int timeToRecalcPath;
    private int nextStartTick;

    public FlyingFishFollowLeaderGoal(FlyingFish fish) {
       this.fish = fish;
       this.nextStartTick = this.nextStartTick(fish);
    }

    protected int nextStartTick(FlyingFish fish) {
       // `%` binds tighter than `+`, so the random roll only adds 0 to 19: a roll of 157 gives 200
       // + 17 = 217 before `m_186073_` is applied.
       return m_186073_(200 + fish.m_217043_().m_188503_(200) % 20);
    }

    public boolean m_8036_() {
        // A fish that already leads others never looks for a leader of its own.
        if (this.fish.hasFollowers()) {
            return false;
        } else if (this.fish.isFollower()) {
            return true;
        } else if (this.nextStartTick > 0) {
            --this.nextStartTick;
            return false;
        } else {
            this.nextStartTick = this.nextStartTick(this.fish);
            // Candidates are fish that can take followers or that are not following anyone yet;
            // this excludes followers whose leader is full.
            Predicate<FlyingFish> predicate = (other) -> {
                return other.canBeFollowed() || !other.isFollower();
            };
            List<? extends FlyingFish> list = this.fish.m_9236_().m_6443_(this.fish.getClass(), this.fish.m_20191_().m_82377_(10.0D, 10.0D, 10.0D), predicate);
            // If no candidate can take followers, this fish becomes the leader of everyone it
            // found.
            FlyingFish leader = DataFixUtils.orElse(list.stream().filter(FlyingFish::canBeFollowed).findAny(), this.fish);
            leader.addFollowers(list.stream().filter((other) -> {
                return !other.isFollower();
            }));
            // The scan can attach other fish without attaching this one, for example when this
            // fish ended up as the leader, so success is re-checked here.
            return this.fish.isFollower();
        }
    }

    public boolean m_8045_() {
        return this.fish.isFollower() && this.fish.inRangeOfLeader();
    }

    public void m_8056_() {
       this.timeToRecalcPath = 0;
    }

    public void m_8041_() {
       this.fish.stopFollowing();
    }

    public void m_8037_() {
        // The counter is zeroed in `m_8056_`, so the first call paths immediately.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = m_183277_(10);
           this.fish.pathToLeader();
        }
    }
}
