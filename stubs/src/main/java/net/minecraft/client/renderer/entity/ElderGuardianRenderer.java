// Stand-in for Minecraft's ElderGuardianRenderer: only what shifted_lens calls; the guardian renderer, scaled 2.35.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Guardian;

public class ElderGuardianRenderer extends GuardianRenderer {
    private static final ResourceLocation GUARDIAN_ELDER_LOCATION = new ResourceLocation("textures/entity/guardian_elder.png");

    public ElderGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, 1.2F, ModelLayers.ELDER_GUARDIAN);
    }

    @Override
    protected void m_7546_(Guardian entity, PoseStack poseStack, float partialTicks) {
        poseStack.m_85841_(2.35F, 2.35F, 2.35F);
    }

    @Override
    public ResourceLocation m_5478_(Guardian entity) {
        return GUARDIAN_ELDER_LOCATION;
    }
}
