/*
 * Advances a flying path's current node when the mob is within its own width of that node, or has
 * already passed it toward the next node, then runs the inherited stuck check. The waypoint
 * tolerance is reset to the mob's width on each call.
 */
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
        Vec3 mobPos = this.m_7475_();
        this.f_26505_ = this.f_26494_.m_20205_();

        Vec3i nodePos = this.f_26496_.m_77400_();
        double dx = Math.abs(this.f_26494_.m_20185_() - (nodePos.m_123341_() + 0.5D));
        double dy = Math.abs(this.f_26494_.m_20186_() - nodePos.m_123342_());
        double dz = Math.abs(this.f_26494_.m_20189_() - (nodePos.m_123343_() + 0.5D));
        // Example with width 4 and node (10, 64, 10): a mob at (12.0, 66, 13.0) gives dx 1.5, dz
        // 2.5 and dy 2, all within 4, so the node counts as reached.
        boolean nearNode = dx < this.f_26505_ && dz < this.f_26505_ && dy <= this.f_26505_;
        if (nearNode || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.shouldTargetNextNodeInDirection(mobPos)) {
            this.f_26496_.m_77374_();
        }

        this.m_6481_(mobPos);
    }

    private boolean shouldTargetNextNodeInDirection(Vec3 mobPos) {
        if (this.f_26496_.m_77399_() + 1 >= this.f_26496_.m_77398_()) {
            return false;
        } else {
            Vec3 currentNode = Vec3.m_82539_(this.f_26496_.m_77400_());
            if (!mobPos.m_82509_(currentNode, 2.0D)) {
                return false;
            } else {
                Vec3 nextNode = Vec3.m_82539_(this.f_26496_.m_77396_(this.f_26496_.m_77399_() + 1));
                Vec3 toNext = nextNode.m_82546_(currentNode);
                Vec3 toMob = mobPos.m_82546_(currentNode);
                // Positive when the mob lies past the current node on the side of the next:
                // current (0,0,0), next (1,0,0) and mob (0.5,0,0.2) give 0.5.
                return toNext.m_82526_(toMob) > 0.0D;
            }
        }
    }
}
