// Stand-in for Minecraft's LargeFireball: only what shifted_lens calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * This stub has no hit handling, so it never explodes, unlike Minecraft's.
 */
public class LargeFireball extends AbstractHurtingProjectile {
    public final int explosionPower;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
        this.explosionPower = 1;
    }

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        super(EntityType.LARGE_FIREBALL, shooter, dx, dy, dz, level);
        this.explosionPower = explosionPower;
    }
}
