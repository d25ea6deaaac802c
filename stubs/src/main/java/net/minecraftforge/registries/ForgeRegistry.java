// Stand-in for Forge's ForgeRegistry: a plain id <-> value map.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return this.key;
    }

    public void register(ResourceLocation id, V value) {
        if (this.values.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + this.key.m_135782_());
        }
        this.values.put(id, value);
        this.ids.put(value, id);
    }

    /**
     * For an unknown id this gives null even for blocks and items, where Forge returns the
     * registry's default entry.
     */
    public V getValue(ResourceLocation id) {
        return this.values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return this.ids.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(this.values.keySet());
    }
}
