// Stand-in for Minecraft's AbstractProjectileDispenseBehavior: only what shifted_lens calls; shoots one projectile out of the front.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    @Override
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        Direction facing = source.state().m_61143_(BlockStateProperties.f_61372_);
        Projectile projectile = this.m_6895_(source.level(), DispenserBlock.getDispensePosition(source), stack);
        // Power and spread are fixed here, not read from Minecraft's overridable getPower and
        // getUncertainty, and no smoke animation event follows the sound.
        projectile.shoot(facing.m_122429_(), facing.m_122430_() + 0.1F, facing.m_122431_(), 1.1F, 6.0F);
        source.level().m_7967_(projectile);
        stack.m_41774_(1);
        source.level().m_5898_(null, 1002, source.pos(), 0);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);
}
