// Stand-in for Minecraft's GhastRenderer: only what shifted_lens calls; the ghast model scaled up, its face by charging.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Ghast;

public class GhastRenderer extends MobRenderer<Ghast, GhastModel<Ghast>> {
    private static final ResourceLocation GHAST_LOCATION = new ResourceLocation("textures/entity/ghast/ghast.png");
    private static final ResourceLocation GHAST_SHOOTING_LOCATION = new ResourceLocation("textures/entity/ghast/ghast_shooting.png");

    public GhastRenderer(EntityRendererProvider.Context context) {
        super(context, new GhastModel<>(context.m_174023_(ModelLayers.GHAST)), 1.5F);
    }

    @Override
    public ResourceLocation m_5478_(Ghast entity) {
        return entity.isCharging() ? GHAST_SHOOTING_LOCATION : GHAST_LOCATION;
    }

    @Override
    protected void m_7546_(Ghast entity, PoseStack poseStack, float partialTicks) {
        poseStack.m_85841_(4.5F, 4.5F, 4.5F);
    }
}
