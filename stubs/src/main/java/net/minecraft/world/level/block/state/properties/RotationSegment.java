// Stand-in for Minecraft's RotationSegment: only what shifted_lens calls; 16 segments of 22.5 degrees, 0 facing south.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.Mth;

public class RotationSegment {
    public static int m_246374_(float degrees) {
        return Mth.m_14107_(degrees / 22.5F + 0.5D) & 15;
    }

    public static float m_245107_(int segment) {
        return segment * 22.5F;
    }
}
