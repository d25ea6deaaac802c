// Stand-in for Minecraft's MoverType: only what shifted_lens calls.
package net.minecraft.world.entity;

public enum MoverType {
    SELF,
    PLAYER
}
