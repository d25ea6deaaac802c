// Stand-in for Minecraft's RenderShape: only what shifted_lens calls.
package net.minecraft.world.level.block;

public enum RenderShape {
    ENTITYBLOCK_ANIMATED,
    MODEL
}
