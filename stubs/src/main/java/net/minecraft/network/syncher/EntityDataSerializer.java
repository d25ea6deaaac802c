// Stand-in for Minecraft's EntityDataSerializer: only what shifted_lens calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
