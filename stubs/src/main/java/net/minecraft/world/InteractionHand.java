// Stand-in for Minecraft's InteractionHand: only what shifted_lens calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
