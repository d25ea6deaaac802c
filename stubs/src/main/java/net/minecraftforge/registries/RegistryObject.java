// Stand-in for Forge's RegistryObject: only what shifted_lens calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<T> key;
    /**
     * Only DeferredRegister's listener sets this here, whereas Forge's RegistryObject looks its
     * value up in the registry.
     */
    T value;

    RegistryObject(ResourceKey<? extends Registry<? super T>> registry, ResourceLocation id) {
        this.id = id;
        @SuppressWarnings("unchecked")
        ResourceKey<? extends Registry<T>> typed = (ResourceKey<? extends Registry<T>>) registry;
        this.key = ResourceKey.m_135785_(typed, id);
    }

    public T get() {
        if (this.value == null) {
            throw new NullPointerException("Registry Object not present: " + this.id);
        }
        return this.value;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public ResourceKey<T> getKey() {
        return this.key;
    }

    public boolean isPresent() {
        return this.value != null;
    }
}
