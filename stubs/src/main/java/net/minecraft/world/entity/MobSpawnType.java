// Stand-in for Minecraft's MobSpawnType: only what shifted_lens calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    CHUNK_GENERATION,
    SPAWNER,
    BREEDING,
    BUCKET,
    SPAWN_EGG,
    COMMAND,
    DISPENSER
}
