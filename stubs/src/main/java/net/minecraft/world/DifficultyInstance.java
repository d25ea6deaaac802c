// Stand-in for Minecraft's DifficultyInstance: only what shifted_lens calls.
package net.minecraft.world;

public class DifficultyInstance {
}
