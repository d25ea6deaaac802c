/*
 * Renders a GlowSquid with either a vanilla GlowSquidRenderer or a GlowSquidRemodelRenderer,
 * selected on each call by ShiftedLensConfig.SQUID_REVAMP. SLSquidRenderer reads the same flag, so
 * both squid kinds switch together. Each overridden method checks the flag on its own and forwards
 * to one delegate.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.GlowSquidRemodelRenderer;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GlowSquidRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.GlowSquid;

import org.jetbrains.annotations.NotNull;

public class SLGlowSquidRenderer extends EntityRenderer<GlowSquid>
{
  private final GlowSquidRenderer vanilla;
  private final GlowSquidRemodelRenderer remodel;

  public SLGlowSquidRenderer(EntityRendererProvider.Context rendererManagerIn)
  {
    super(rendererManagerIn);
    // The vanilla GlowSquidRenderer needs an explicit SquidModel, baked here from the context's
    // part for ModelLayers.f_171154_; SLSquidRenderer uses f_171246_ instead, and swapping the two
    // constants would hand each renderer the other's parts.
    this.vanilla = new GlowSquidRenderer(rendererManagerIn, new SquidModel(rendererManagerIn.m_174023_(ModelLayers.f_171154_)));
    // The remodel takes only the context; no model is passed to it from here.
    this.remodel = new GlowSquidRemodelRenderer(rendererManagerIn);
  }
  
  @Override
  public void m_7392_(@NotNull GlowSquid entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // Both branches get the same six arguments; only the target renderer differs.
    if (ShiftedLensConfig.SQUID_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull GlowSquid entity)
  {
    // The ResourceLocation comes from the same delegate that the flag selects for drawing, checked
    // again at this call.
    if (ShiftedLensConfig.SQUID_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
