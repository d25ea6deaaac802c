// Stand-in for Minecraft's Material: only what shifted_lens calls; a texture in an atlas (sprites are not drawn here).
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    public VertexConsumer m_119194_(MultiBufferSource source, Function<ResourceLocation, RenderType> renderType) {
        // The game wraps this buffer so UVs map onto the sprite; this stub does not.
        return source.m_6299_(renderType.apply(this.atlasLocation));
    }
}
