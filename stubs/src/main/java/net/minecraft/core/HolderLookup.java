// Stand-in for Minecraft's HolderLookup: only what shifted_lens calls (the provider is passed along as a type).
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
