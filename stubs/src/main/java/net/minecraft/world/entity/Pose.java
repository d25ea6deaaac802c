// Stand-in for Minecraft's Pose: only what shifted_lens calls.
package net.minecraft.world.entity;

public enum Pose {
    STANDING,
    SWIMMING,
    DYING
}
