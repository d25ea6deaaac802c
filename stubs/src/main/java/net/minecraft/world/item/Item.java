// Stand-in for Minecraft's Item: only what shifted_lens calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    public Item m_5456_() {
        return this;
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes in this stub, while Minecraft's item starts eating when it is edible.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** The block the player looks at, within 5 blocks. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D)), ClipContext.Block.OUTLINE, fluid, player));
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        // Prints the full registry key with its namespace, while Minecraft prints only the path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
