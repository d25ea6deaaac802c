// Stand-in for Minecraft's PanicGoal: only what shifted_lens calls; a mob hurt, freezing or burning runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    private Vec3 pos;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        if (this.mob.m_21188_() == null && !this.mob.m_203117_() && !this.mob.m_6060_()) {
            return false;
        }
        // When the mob is on fire, the real goal first looks for nearby water; this stub always
        // takes a random spot.
        this.pos = DefaultRandomPos.m_148403_(this.mob, 5, 4);
        return this.pos != null;
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.pos.f_82479_, this.pos.f_82480_, this.pos.f_82481_, this.speedModifier);
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }
}
