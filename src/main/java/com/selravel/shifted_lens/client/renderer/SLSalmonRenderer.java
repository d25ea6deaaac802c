/*
 * Renders a Salmon through either a vanilla SalmonRenderer or a SalmonRemodelRenderer, picked per
 * call by ShiftedLensConfig.SALMON_REVAMP. Only this wrapper reads that flag among the renderers
 * here, so salmon switch independently of the other mobs.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.SalmonRemodelRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SalmonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Salmon;

import org.jetbrains.annotations.NotNull;

public class SLSalmonRenderer extends EntityRenderer<Salmon>
{
  private final SalmonRenderer vanilla;
  private final SalmonRemodelRenderer remodel;

  public SLSalmonRenderer(EntityRendererProvider.Context rendererManagerIn)
  {
    super(rendererManagerIn);
    // Both delegates are built from the one context passed in, and both stay alive whatever the
    // flag holds.
    this.vanilla = new SalmonRenderer(rendererManagerIn);
    this.remodel = new SalmonRemodelRenderer(rendererManagerIn);
  }
  
  @Override
  public void m_7392_(@NotNull Salmon entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // Arguments go through untouched; when the flag is false the vanilla SalmonRenderer does all
    // the work.
    if (ShiftedLensConfig.SALMON_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull Salmon entity)
  {
    // Same flag check as in m_7392_, done again here, so the ResourceLocation follows the current
    // setting.
    if (ShiftedLensConfig.SALMON_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
