// Stand-in for Minecraft's TagKey: only what shifted_lens calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the tag's file (with its '#' entries followed) lists this id. */
    public boolean contains(ResourceLocation id) {
        return TagLoader.ids(this).contains(id);
    }
}
