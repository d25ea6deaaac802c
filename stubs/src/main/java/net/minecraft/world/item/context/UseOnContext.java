// Stand-in for Minecraft's UseOnContext: only what shifted_lens calls; a player using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    protected final Player player;
    protected final InteractionHand hand;
    protected final BlockHitResult hitResult;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
    }

    public BlockPos m_8083_() {
        return this.hitResult.m_82425_();
    }

    public Level m_43725_() {
        return this.player.m_9236_();
    }

    public Player getPlayer() {
        return this.player;
    }

    public ItemStack getItemInHand() {
        return this.player.m_21120_(this.hand);
    }

    /**
     * Unlike Minecraft, which gives 0 when there is no player, this stub reads the player's yaw
     * with no null check.
     */
    public float m_7074_() {
        return this.player.m_146908_();
    }
}
