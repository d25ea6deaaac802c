// Stand-in for Minecraft's EntityDataAccessor: only what shifted_lens calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
