// Stand-in for Minecraft's FlyingPathNavigation: only what shifted_lens calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    protected boolean m_7632_() {
        return true;
    }

    protected Vec3 m_7475_() {
        return this.f_26494_.m_20182_();
    }

    public void m_26440_(boolean canOpenDoors) {
        // Only stored here; Minecraft passes it to its node evaluator for pathfinding.
        this.canOpenDoors = canOpenDoors;
    }

    public void m_26443_(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }

    @Override
    public boolean m_6342_(BlockPos pos) {
        return this.level.m_8055_(pos).m_280555_();
    }
}
