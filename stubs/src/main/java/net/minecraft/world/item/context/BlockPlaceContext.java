// Stand-in for Minecraft's BlockPlaceContext: only what shifted_lens calls; where a block item places.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.player, context.hand, context.hitResult);
        // Minecraft passes the context to canBeReplaced; this stub passes none.
        this.replaceClicked = this.m_43725_().m_8055_(super.m_8083_()).canBeReplaced();
    }

    /** The clicked block when it can be replaced, else the one against the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return this.replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(this.hitResult.m_82434_());
    }

    public boolean canPlace() {
        return this.replaceClicked || this.m_43725_().m_8055_(this.m_8083_()).canBeReplaced();
    }

    public Direction m_7820_() {
        Vec3 look = this.player.m_20252_(1.0F);
        return Direction.m_122372_((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_);
    }
}
