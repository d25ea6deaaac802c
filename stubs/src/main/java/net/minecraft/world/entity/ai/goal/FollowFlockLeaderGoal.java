// Stand-in for Minecraft's FollowFlockLeaderGoal: only what shifted_lens calls; a lone fish gathers the fish around it into a school, and a follower keeps to its leader.
package net.minecraft.world.entity.ai.goal;

import java.util.List;

import net.minecraft.world.entity.animal.AbstractSchoolingFish;

public class FollowFlockLeaderGoal extends Goal {
    private final AbstractSchoolingFish mob;
    private int timeToRecalcPath;
    private int nextStartTick;

    public FollowFlockLeaderGoal(AbstractSchoolingFish mob) {
        this.mob = mob;
        this.nextStartTick = this.nextStartTick();
    }

    private int nextStartTick() {
        return m_186073_(200 + this.mob.m_217043_().m_188503_(200) % 20);
    }

    /** Every so often a fish with no school joins one of its kind within 8 blocks that has room, or leads the free fish there. */
    public boolean m_8036_() {
        if (this.mob.hasFollowers()) {
            return false;
        }
        if (this.mob.isFollower()) {
            return true;
        }
        if (this.nextStartTick > 0) {
            --this.nextStartTick;
            return false;
        }
        this.nextStartTick = this.nextStartTick();
        List<AbstractSchoolingFish> near = this.mob.m_9236_().m_6443_(AbstractSchoolingFish.class, this.mob.m_20191_().m_82400_(8.0D),
                fish -> fish.getClass() == this.mob.getClass() && (fish.canBeFollowed() || !fish.isFollower()));
        AbstractSchoolingFish leader = near.stream().filter(AbstractSchoolingFish::canBeFollowed).findAny().orElse(this.mob);
        leader.addFollowers(near.stream().filter(fish -> !fish.isFollower()));
        return this.mob.isFollower();
    }

    @Override
    public boolean m_8045_() {
        return this.mob.isFollower() && this.mob.m_20280_(this.mob.leader) <= 121.0D;
    }

    @Override
    public void m_8056_() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.mob.stopFollowing();
    }

    @Override
    public void m_8037_() {
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            this.mob.m_21573_().m_26519_(this.mob.leader.m_20185_(), this.mob.leader.m_20186_(), this.mob.leader.m_20189_(), 1.0D);
        }
    }
}
