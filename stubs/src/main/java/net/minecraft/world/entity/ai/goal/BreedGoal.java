// Stand-in for Minecraft's BreedGoal: only what shifted_lens calls; finds a partner in love, walks to it and breeds.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    protected final Level f_25114_;
    @Nullable
    protected Animal f_25115_;
    private final double speedModifier;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.f_25113_ = animal;
        this.f_25114_ = animal.m_9236_();
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        if (!this.f_25113_.isInLove()) {
            return false;
        }
        this.f_25115_ = this.getFreePartner();
        return this.f_25115_ != null;
    }

    @Override
    public boolean m_8045_() {
        return this.f_25115_ != null && this.f_25115_.m_6084_() && this.f_25115_.isInLove() && this.loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.f_25115_ = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        this.f_25113_.m_21563_().m_24960_(this.f_25115_, 10.0F, this.f_25113_.m_8132_());
        this.f_25113_.m_21573_().m_26519_(this.f_25115_.m_20185_(), this.f_25115_.m_20186_(), this.f_25115_.m_20189_(), this.speedModifier);
        ++this.loveTime;
        if (this.loveTime >= this.m_183277_(60) && this.f_25113_.m_20280_(this.f_25115_) < 9.0D) {
            this.m_8026_();
        }
    }

    @Nullable
    private Animal getFreePartner() {
        Animal nearest = null;
        for (Animal other : this.f_25114_.m_6443_(Animal.class, this.f_25113_.m_20191_().m_82400_(8.0D), other -> this.f_25113_.canMate(other))) {
            if (nearest == null || this.f_25113_.m_20280_(other) < this.f_25113_.m_20280_(nearest)) {
                nearest = other;
            }
        }
        return nearest;
    }

    protected void m_8026_() {
        this.f_25113_.m_27563_((ServerLevel) this.f_25114_, this.f_25115_);
    }
}
