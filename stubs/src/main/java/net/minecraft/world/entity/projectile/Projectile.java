// Stand-in for Minecraft's Projectile: only what shifted_lens calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return this.owner;
    }

    /** Sets off along (x, y, z) at the velocity, each axis off by up to 0.0172275 * inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        RandomSource random = this.f_19796_;
        double spread = 0.0172275D * inaccuracy;
        // Only motion is set in this stub, while Minecraft's shoot also turns the projectile to
        // face it.
        this.m_20256_(new Vec3(x, y, z).m_82541_().m_82520_(spread * (random.m_188500_() - random.m_188500_()),
                spread * (random.m_188500_() - random.m_188500_()), spread * (random.m_188500_() - random.m_188500_())).m_82490_(velocity));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRotOffset, float velocity, float inaccuracy) {
        float x = -Mth.m_14031_(yRot * Mth.f_14135_) * Mth.m_14089_(xRot * Mth.f_14135_);
        float y = -Mth.m_14031_((xRot + zRotOffset) * Mth.f_14135_);
        float z = Mth.m_14089_(yRot * Mth.f_14135_) * Mth.m_14089_(xRot * Mth.f_14135_);
        this.shoot(x, y, z, velocity, inaccuracy);
        Vec3 motion = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(motion.f_82479_, shooter.m_20096_() ? 0.0D : motion.f_82480_, motion.f_82481_));
    }

    /**
     * Block hits are dropped in this stub, while Minecraft also passes them to a block-hit
     * handler.
     */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            this.m_5790_(entityHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8097_() {
    }

    /**
     * Reads and writes nothing in this stub, while Minecraft saves the owner's UUID.
     */
    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }
}
