// Stand-in for Minecraft's RenderType: only what shifted_lens calls; names the way and the texture a buffer draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }
}
