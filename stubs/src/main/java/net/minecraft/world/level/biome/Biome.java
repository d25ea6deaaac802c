// Stand-in for Minecraft's Biome: only what shifted_lens calls (used as a type).
package net.minecraft.world.level.biome;

public class Biome {
}
