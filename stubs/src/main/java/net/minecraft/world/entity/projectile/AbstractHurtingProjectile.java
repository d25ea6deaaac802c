// Stand-in for Minecraft's AbstractHurtingProjectile: only what shifted_lens calls; flies straight, speeding up along its power.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double xPower;
    public double yPower;
    public double zPower;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, level);
        this.m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        this.m_5602_(shooter);
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0.0D) {
            this.xPower = dx / length * 0.1D;
            this.yPower = dy / length * 0.1D;
            this.zPower = dz / length * 0.1D;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();
        this.m_6478_(MoverType.SELF, motion);
        // Unlike Minecraft, no hit is tested while flying, so it passes through things, and the
        // slowdown stays 0.95 in water rather than 0.8.
        this.m_20256_(motion.m_82520_(this.xPower, this.yPower, this.zPower).m_82490_(0.95D));
    }
}
