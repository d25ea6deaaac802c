// Stand-in for Minecraft's AvoidEntityGoal: only what shifted_lens calls; runs straight away from the nearest entity of a class within reach, faster when it is close.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    private final Predicate<LivingEntity> avoidPredicate;
    private T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> avoidPredicate) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.avoidPredicate = avoidPredicate;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        this.toAvoid = this.mob.m_9236_().m_6443_(this.avoidClass, this.mob.m_20191_().m_82400_(this.maxDist),
                entity -> this.avoidPredicate.test(entity) && entity.m_20280_(this.mob) <= this.maxDist * this.maxDist).stream()
                .min(Comparator.comparingDouble(entity -> entity.m_20280_(this.mob))).orElse(null);
        return this.toAvoid != null;
    }

    /** Heads 16 blocks from where it is, directly away from the entity; sprints within 7 blocks of it. */
    @Override
    public void m_8056_() {
        // The real goal picks a random spot away from the entity and fails if it finds none; this
        // stub always heads straight back 16 blocks.
        Vec3 away = this.mob.m_20182_().m_82549_(this.mob.m_20182_().m_82546_(this.toAvoid.m_20182_()).m_82541_().m_82490_(16.0D));
        // Chosen once here; the real goal rechecks this distance every tick.
        double speed = this.mob.m_20280_(this.toAvoid) < 49.0D ? this.sprintSpeedModifier : this.walkSpeedModifier;
        this.mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, speed);
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        this.toAvoid = null;
    }
}
