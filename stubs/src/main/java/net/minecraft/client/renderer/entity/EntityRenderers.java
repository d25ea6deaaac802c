// Stand-in for Minecraft's EntityRenderers: the providers registered per entity type, and the renderers baked from them.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static void bake(EntityRendererProvider.Context context) {
        // A provider's exception propagates as thrown, while Minecraft wraps it in an
        // IllegalStateException that names the entity type.
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> get(T entity) {
        return (EntityRenderer<T>) RENDERERS.get(entity.m_6095_());
    }

    public static Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }
}
