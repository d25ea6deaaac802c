// Stand-in for Minecraft's BlockItem: only what shifted_lens calls; places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        return this.place(new BlockPlaceContext(context));
    }

    /** The block's placement state, if it can stand there; the stack shrinks unless the player builds instantly. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockState state = context.canPlace() ? this.block.m_5573_(context) : null;
        // No check for entities in the way and no place sound, unlike Minecraft's.
        if (state == null || !state.canSurvive(level, context.m_8083_()) || !level.m_7731_(context.m_8083_(), state, 11)) {
            return InteractionResult.FAIL;
        }
        if (!context.getPlayer().m_150110_().f_35937_) {
            context.getItemInHand().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
