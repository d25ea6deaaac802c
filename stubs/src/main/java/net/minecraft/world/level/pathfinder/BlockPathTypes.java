// Stand-in for Minecraft's BlockPathTypes: only what shifted_lens calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED,
    OPEN,
    WATER,
    WALKABLE_DOOR,
    DANGER_FIRE,
    DANGER_OTHER
}
