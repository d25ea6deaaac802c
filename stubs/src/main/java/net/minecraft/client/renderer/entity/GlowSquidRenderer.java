// Stand-in for Minecraft's GlowSquidRenderer: only what shifted_lens calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SquidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.GlowSquid;

/**
 * Minecraft's version also overrides block light so the glow squid glows, while this stub keeps
 * the inherited light.
 */
public class GlowSquidRenderer extends SquidRenderer<GlowSquid> {
    private static final ResourceLocation GLOW_SQUID_LOCATION = new ResourceLocation("textures/entity/squid/glow_squid.png");

    public GlowSquidRenderer(EntityRendererProvider.Context context, SquidModel<GlowSquid> model) {
        super(context, model);
    }

    @Override
    public ResourceLocation m_5478_(GlowSquid entity) {
        return GLOW_SQUID_LOCATION;
    }
}
