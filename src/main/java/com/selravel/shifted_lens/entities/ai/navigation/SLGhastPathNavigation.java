package com.selravel.shifted_lens.entities.ai.navigation;

import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SLGhastPathNavigation extends FlyingPathNavigation {

    public SLGhastPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    protected boolean m_7632_() {
        return true;
    }

    protected void m_7636_() {
        Vec3 vector3d = this.m_7475_();
        this.f_26505_ = this.f_26494_.m_20205_();

        Vec3i vector3i = this.f_26496_.m_77400_();
        // The node's x and z are offset by 0.5 to use the block centre, but y is not offset.
        double d0 = Math.abs(this.f_26494_.m_20185_() - (vector3i.m_123341_() + 0.5D));
        double d1 = Math.abs(this.f_26494_.m_20186_() - vector3i.m_123342_());
        double d2 = Math.abs(this.f_26494_.m_20189_() - (vector3i.m_123343_() + 0.5D));
        // Horizontal checks are strict and the vertical one is inclusive. With f_26505_ = 0.6, a
        // mob at x = 10.9 and a node at x = 10 gives 0.4, which counts.
        boolean flag = d0 < this.f_26505_ && d2 < this.f_26505_ && d1 <= this.f_26505_;
        // Even when the node is not reached, the path may still advance if the mob is already past
        // it toward the next node.
        if (flag || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.shouldTargetNextNodeInDirection(vector3d)) {
            this.f_26496_.m_77374_();
        }

        // Runs whether or not the node advanced, so a stuck check happens on every call.
        this.m_6481_(vector3d);
    }

    /**
     * Returns true only when the mob lies on the same side of the current node as the next node.
     */
    private boolean shouldTargetNextNodeInDirection(Vec3 vector3d) {
        // With no node after the current one, there is nothing to skip to.
        if (this.f_26496_.m_77399_() + 1 >= this.f_26496_.m_77398_()) {
            return false;
        } else {
            Vec3 vector3d1 = Vec3.m_82539_(this.f_26496_.m_77400_());
            if (!vector3d.m_82509_(vector3d1, 2.0D)) {
                return false;
            } else {
                Vec3 vector3d2 = Vec3.m_82539_(this.f_26496_.m_77396_(this.f_26496_.m_77399_() + 1));
                Vec3 vector3d3 = vector3d2.m_82546_(vector3d1);
                Vec3 vector3d4 = vector3d.m_82546_(vector3d1);
                // A positive dot product means the mob is already past the current node along the
                // path.
                return vector3d3.m_82526_(vector3d4) > 0.0D;
            }
        }
    }
}
