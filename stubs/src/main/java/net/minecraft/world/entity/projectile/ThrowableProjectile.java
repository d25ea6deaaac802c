// Stand-in for Minecraft's ThrowableProjectile: only what shifted_lens calls; hits what lies along its motion, then flies on and falls.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // No Forge impact event is posted here, while in Minecraft with Forge a cancelled event
        // stops the hit.
        HitResult hit = this.hitAlongMotion();
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        Vec3 motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        Vec3 slowed = motion.m_82490_(this.m_20069_() ? 0.8D : 0.99D);
        this.m_20256_(this.m_20068_() ? slowed : slowed.m_82520_(0.0D, -0.03D, 0.0D));
    }

    /** The first living thing (its thrower excepted) met in 1/16-block steps before the first colliding block; else that block or a miss. */
    private HitResult hitAlongMotion() {
        Vec3 from = this.m_20182_();
        HitResult block = this.m_9236_().m_45547_(new ClipContext(from, from.m_82549_(this.m_20184_()), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 delta = block.m_82450_().m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 16.0D));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(delta.m_82490_((double) i / steps));
            // Only living, alive non-spectators count and the thrower is always skipped, while
            // Minecraft hits other pickable entities and the thrower once left; the first listed
            // is taken, not the nearest.
            List<Entity> met = this.m_9236_().m_6249_(this, new AABB(p.f_82479_, p.f_82480_, p.f_82481_, p.f_82479_, p.f_82480_, p.f_82481_).m_82400_(0.3D),
                    entity -> entity instanceof LivingEntity && entity != this.m_19749_() && entity.m_6084_() && !entity.isSpectator());
            if (!met.isEmpty()) {
                return new EntityHitResult(met.get(0));
            }
        }
        return block;
    }
}
