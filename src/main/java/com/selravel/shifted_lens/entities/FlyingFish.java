/*
 * A water mob that glides, schools and animates. Schooling is a link from each follower to its
 * leader plus a count on the leader. startFollowing and stopFollowing change both, addFollowers
 * fills the free places, and tick resets a count when no fish are left around the leader. The
 * gliding flag is synced entity data, so the client can turn it and the water state into one
 * running animation state per tick for the model to read.
 */
package com.selravel.shifted_lens.entities;

import com.selravel.shifted_lens.entities.ai.goals.FlyingFishFollowLeaderGoal;
import com.selravel.shifted_lens.entities.ai.goals.FlyingFishGlideGoal;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FlyingFish extends WaterAnimal {
    /**
     * Synced from server to client, so setupAnimationStates on the client sees glides.
     */
    private static final EntityDataAccessor<Boolean> GLIDING = SynchedEntityData.m_135353_(FlyingFish.class, EntityDataSerializers.f_135035_);

    @Nullable
    public FlyingFish leader;
    // Counts this fish and its followers.
    private int schoolSize = 1;
    /**
     * Counted down by one per tick while above zero.
     */
    public int glideCooldown;

    public final AnimationState skimAnimationState = new AnimationState();
    public final AnimationState swimAnimationState = new AnimationState();
    public final AnimationState flopAnimationState = new AnimationState();

    public FlyingFish(EntityType<? extends FlyingFish> entityType, Level level) {
        super(entityType, level);
        // Swims with bounded turning, at a 0.02 speed factor in water and 0.1 out of it, with no
        // gravity applied by the control.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.1F, false);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 3.0D)
                .m_22268_(Attributes.f_22279_, 1.0D);
    }

    protected void m_8099_() {
        // A lower number is the higher priority, so gliding can take over from following the
        // leader.
        this.f_21345_.m_25352_(0, new FlyingFishGlideGoal(this));
        this.f_21345_.m_25352_(1, new FlyingFishFollowLeaderGoal(this));
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(GLIDING, false);
    }

    public boolean isGliding() {
        return this.f_19804_.m_135370_(GLIDING);
    }

    public void setGliding(boolean gliding) {
        this.f_19804_.m_135381_(GLIDING, gliding);
    }

    /**
     * addFollowers and canBeFollowed measure the school against this spawn cluster size.
     */
    public int getMaxSchoolSize() {
        return this.m_5792_();
    }

    public boolean isFollower() {
        // A link to a dead leader counts as no leader here, though the field keeps it until
        // stopFollowing.
        return this.leader != null && this.leader.m_6084_();
    }

    public void startFollowing(FlyingFish leader) {
        this.leader = leader;
        // Adds one to the leader's count on every call, so each call must be matched by one
        // stopFollowing.
        ++leader.schoolSize;
    }

    public void stopFollowing() {
        // Needs leader to be set; it lowers that leader's count before dropping the link.
        --this.leader.schoolSize;
        this.leader = null;
    }

    public boolean hasFollowers() {
        return this.schoolSize > 1;
    }

    public boolean canBeFollowed() {
        // A lone fish, at size 1, cannot be joined this way. With a limit of 4, a leader whose
        // school is 2 or 3 can be joined, and one at 4 cannot.
        return this.hasFollowers() && this.schoolSize < this.getMaxSchoolSize();
    }

    public boolean inRangeOfLeader() {
        // 121 is 11 squared, so this compares the squared distance against 11 blocks; leader must
        // be set.
        return this.m_20280_(this.leader) <= 121.0D;
    }

    public void pathToLeader() {
        if (this.isFollower()) {
            this.m_21573_().m_26519_(this.leader.m_20185_(), this.leader.m_20186_(), this.leader.m_20189_(), 1.0D);
        }
    }

    /**
     * The limit is computed once before the stream runs: with a limit of 4 and a size of 1, the
     * first three other fish join, and each join raises schoolSize through startFollowing.
     */
    public void addFollowers(Stream<? extends FlyingFish> followers) {
        // Takes other fish up to the places left in the school.
        followers.filter((fish) -> fish != this).limit(this.getMaxSchoolSize() - this.schoolSize).forEach((fish) -> fish.startFollowing(this));
    }

    public void m_8119_() {
        // Counted down before the goals run, so a glide can start on the tick it reaches 0.
        if (this.glideCooldown > 0) {
            --this.glideCooldown;
        }
        // Runs the AI goals and movement after the cooldown step.
        super.m_8119_();

        // A leader left alone (its followers gone without stopping) is a lone fish again.
        if (this.hasFollowers() && this.m_217043_().m_188503_(200) == 1) {
            // The search covers this fish's own class in a box grown by 8 blocks, and it finds
            // this fish too, so a list size of 1 means no others are near.
            List<? extends FlyingFish> list = this.m_9236_().m_45976_(this.getClass(), this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D));
            if (list.size() <= 1) {
                this.schoolSize = 1;
            }
        }

        // Animation states only matter for drawing, so the server skips them.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    public void setupAnimationStates() {
        // Exactly one of the three conditions holds each tick. Passing the tick count starts that
        // state if it was stopped, and a false condition stops the other two.
        this.skimAnimationState.m_246184_(this.isGliding(), this.f_19797_);
        this.swimAnimationState.m_246184_(!this.isGliding() && this.m_20072_(), this.f_19797_);
        this.flopAnimationState.m_246184_(!this.isGliding() && !this.m_20072_(), this.f_19797_);
    }
}
