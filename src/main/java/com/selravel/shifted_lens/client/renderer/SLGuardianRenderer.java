/*
 * Renders a Guardian via a vanilla GuardianRenderer or a GuardianRemodelRenderer, choosing by
 * ShiftedLensConfig.GUARDIAN_REVAMP. SLElderGuardianRenderer reads the same flag, so both guardian
 * kinds change look together. Each overridden method checks the flag itself and forwards its
 * arguments to one delegate.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.GuardianRemodelRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Guardian;

import org.jetbrains.annotations.NotNull;

public class SLGuardianRenderer extends EntityRenderer<Guardian>
{
  private final GuardianRenderer vanilla;
  private final GuardianRemodelRenderer remodel;

  public SLGuardianRenderer(EntityRendererProvider.Context renderManagerIn)
  {
    super(renderManagerIn);
    // Neither delegate is created lazily: both exist from construction on, so toggling the flag
    // creates nothing at render time.
    this.vanilla = new GuardianRenderer(renderManagerIn);
    this.remodel = new GuardianRemodelRenderer(renderManagerIn);
  }
  
  @Override
  public void m_7392_(@NotNull Guardian entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // The flag is consulted on every call rather than cached, so a changed setting shows on the
    // next frame this renderer draws.
    if (ShiftedLensConfig.GUARDIAN_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull Guardian entity)
  {
    // Read separately from m_7392_, so a flag change between the two calls can pair one delegate's
    // drawing with the other's ResourceLocation.
    if (ShiftedLensConfig.GUARDIAN_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
