// Stand-in for Minecraft's FlyingMob: only what shifted_lens calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
    }

    /** Flying mobs gather no fall distance. */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    /** Flies without gravity: motion keeps 91% a tick. */
    @Override
    public void m_7023_(Vec3 input) {
        if (this.m_21515_()) {
            this.m_19920_(0.02F, input);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Ignores Minecraft's water, lava and ground friction.
            this.m_20256_(this.m_20184_().m_82490_(0.91D));
        }
        this.m_267651_(false);
    }
}
