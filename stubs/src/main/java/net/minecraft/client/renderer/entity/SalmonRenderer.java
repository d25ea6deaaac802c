// Stand-in for Minecraft's SalmonRenderer: only what shifted_lens calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Salmon;

/**
 * Unlike Minecraft, no swim wiggle or on-land flop rotation is added.
 */
public class SalmonRenderer extends MobRenderer<Salmon, SalmonModel<Salmon>> {
    private static final ResourceLocation SALMON_LOCATION = new ResourceLocation("textures/entity/fish/salmon.png");

    public SalmonRenderer(EntityRendererProvider.Context context) {
        super(context, new SalmonModel<>(context.m_174023_(ModelLayers.SALMON)), 0.4F);
    }

    @Override
    public ResourceLocation m_5478_(Salmon entity) {
        return SALMON_LOCATION;
    }
}
