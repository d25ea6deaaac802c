// Stand-in for Minecraft's AgeableMob: only what shifted_lens calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isBaby() {
        return this.age < 0;
    }

    public void setBaby(boolean baby) {
        this.setAge(baby ? -24000 : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Counts on every call; the game counts only server-side while alive.
        if (this.age < 0) {
            ++this.age;
        } else if (this.age > 0) {
            --this.age;
        }
    }
}
