/*
 * Renders an ElderGuardian through one of two wrapped renderers, a vanilla ElderGuardianRenderer
 * or an ElderGuardianRemodelRenderer, and picks between them on every call from
 * ShiftedLensConfig.GUARDIAN_REVAMP. The wrapper draws nothing itself: both overridden methods
 * just forward their arguments, so the choice follows the flag without the renderer being rebuilt.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.ElderGuardianRemodelRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ElderGuardianRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.ElderGuardian;

import org.jetbrains.annotations.NotNull;

public class SLElderGuardianRenderer extends EntityRenderer<ElderGuardian>
{
  private final ElderGuardianRenderer vanilla;
  private final ElderGuardianRemodelRenderer remodel;

  public SLElderGuardianRenderer(EntityRendererProvider.Context renderManagerIn)
  {
    super(renderManagerIn);
    // Both delegates are built up front from the same context, which lets the flag switch between
    // them at any later call.
    this.vanilla = new ElderGuardianRenderer(renderManagerIn);
    this.remodel = new ElderGuardianRemodelRenderer(renderManagerIn);
  }

  @Override
  public void m_7392_(@NotNull ElderGuardian entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // The flag is read afresh here and again in m_5478_, so both methods pick the same delegate
    // only as long as the flag does not change between the two calls.
    if (ShiftedLensConfig.GUARDIAN_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull ElderGuardian entity)
  {
    if (ShiftedLensConfig.GUARDIAN_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
