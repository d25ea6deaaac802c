// Stand-in for Minecraft's Stat: only what shifted_lens calls.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
