// Stand-in for Forge's DeferredRegister: only what shifted_lens calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Forge rejects a duplicate name as soon as register(name, ...) is called, and it rejects a second
 * register(bus). This stub accepts both, so a duplicate fails only when the event runs.
 */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(this.registry.getRegistryKey(), new ResourceLocation(this.modid, name));
        this.entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(this.registry.getRegistryKey())) {
                this.entries.forEach((object, supplier) -> {
                    T value = supplier.get();
                    this.registry.register(object.getId(), value);
                    object.value = value;
                });
            }
        });
    }

    public Collection<RegistryObject<T>> getEntries() {
        List<RegistryObject<T>> list = new ArrayList<>(this.entries.keySet());
        return Collections.unmodifiableList(list);
    }
}
