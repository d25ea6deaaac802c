// Stand-in for Minecraft's Registry: only what shifted_lens calls (used as a type).
package net.minecraft.core;

public interface Registry<T> {
}
