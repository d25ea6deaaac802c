// Stand-in for Minecraft's AbstractSchoolingFish: only what shifted_lens calls, plus the school its goal gathers.
package net.minecraft.world.entity.animal;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FollowFlockLeaderGoal;
import net.minecraft.world.level.Level;

public abstract class AbstractSchoolingFish extends AbstractFish {
    @Nullable
    public AbstractSchoolingFish leader;
    /** The leader and its followers. */
    public int schoolSize = 1;

    protected AbstractSchoolingFish(EntityType<? extends AbstractSchoolingFish> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(5, new FollowFlockLeaderGoal(this));
    }

    public int m_6031_() {
        return this.m_5792_();
    }

    public boolean isFollower() {
        return this.leader != null && this.leader.m_6084_();
    }

    public void stopFollowing() {
        this.leader.schoolSize--;
        this.leader = null;
    }

    public boolean hasFollowers() {
        return this.schoolSize > 1;
    }

    public boolean canBeFollowed() {
        return this.hasFollowers() && this.schoolSize < this.m_6031_();
    }

    /** Takes the given fish, itself left out, into the places left in its school. */
    public void addFollowers(Stream<? extends AbstractSchoolingFish> fish) {
        // Filters before limiting, so unlike Minecraft, this fish never uses up a place.
        fish.filter(other -> other != this).limit(this.m_6031_() - this.schoolSize).forEach(other -> {
            other.leader = this;
            this.schoolSize++;
        });
    }
}
