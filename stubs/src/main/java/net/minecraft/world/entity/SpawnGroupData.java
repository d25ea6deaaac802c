// Stand-in for Minecraft's SpawnGroupData: only what shifted_lens calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
