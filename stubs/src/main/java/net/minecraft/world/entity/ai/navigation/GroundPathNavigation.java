// Stand-in for Minecraft's GroundPathNavigation: only what shifted_lens calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    protected Vec3 m_7475_() {
        return this.f_26494_.m_20182_();
    }

    protected boolean m_7632_() {
        // Minecraft also allows this while the mob rides.
        return this.f_26494_.m_20096_() || this.f_26494_.m_20069_();
    }
}
