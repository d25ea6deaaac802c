// Stand-in for Minecraft's VoxelShape: only what shifted_lens calls; one box, in blocks.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final AABB box;

    public VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean isFullBlock() {
        return this.box.f_82288_ <= 0 && this.box.f_82289_ <= 0 && this.box.f_82290_ <= 0 && this.box.f_82291_ >= 1 && this.box.f_82292_ >= 1 && this.box.f_82293_ >= 1;
    }
}
