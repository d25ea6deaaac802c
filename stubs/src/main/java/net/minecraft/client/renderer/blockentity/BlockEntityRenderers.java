// Stand-in for Minecraft's BlockEntityRenderers: the providers registered per block entity type, and the renderers baked from them.
package net.minecraft.client.renderer.blockentity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static void bake(BlockEntityRendererProvider.Context context) {
        // A provider's exception propagates as thrown, while Minecraft wraps it in an
        // IllegalStateException that names the block entity type.
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.m_173570_(context)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityRenderer<T> get(T blockEntity) {
        return (BlockEntityRenderer<T>) RENDERERS.get(blockEntity.getType());
    }

    public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }
}
