// Stand-in for Minecraft's ThrowableItemProjectile: only what shifted_lens calls; keeps the item it was thrown as.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    public void m_37446_(ItemStack stack) {
        // Kept in a plain field that is neither synced nor saved, while Minecraft syncs it and
        // stores it only when it differs from the default item.
        this.item = stack.m_41777_();
        this.item.m_41764_(1);
    }

    protected abstract Item m_7881_();

    protected ItemStack m_37454_() {
        return this.item;
    }
}
