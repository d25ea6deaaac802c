/*
 * Renders a Squid with either a vanilla SquidRenderer or a SquidRemodelRenderer, selected on every
 * call by ShiftedLensConfig.SQUID_REVAMP. SLGlowSquidRenderer shares that flag, so squid and glow
 * squid switch together. The wrapper only forwards; all drawing and ResourceLocation lookups
 * happen in the chosen delegate.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.SquidRemodelRenderer;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SquidRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

import org.jetbrains.annotations.NotNull;

public class SLSquidRenderer extends EntityRenderer<Squid>
{
  /**
   * Typed as SquidRenderer<Squid> because the vanilla renderer is generic over the entity it
   * draws.
   */
  private final SquidRenderer<Squid> vanilla;
  private final SquidRemodelRenderer remodel;

  public SLSquidRenderer(EntityRendererProvider.Context rendererManagerIn)
  {
    super(rendererManagerIn);
    // The vanilla renderer is given a SquidModel baked from the context's part for
    // ModelLayers.f_171246_, a different layer constant from the f_171154_ used for glow squid.
    this.vanilla = new SquidRenderer<>(rendererManagerIn, new SquidModel(rendererManagerIn.m_174023_(ModelLayers.f_171246_)));
    this.remodel = new SquidRemodelRenderer(rendererManagerIn);
  }
  
  @Override
  public void m_7392_(@NotNull Squid entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // The flag is read on each call, so the delegate used can change between frames without a new
    // renderer.
    if (ShiftedLensConfig.SQUID_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull Squid entity)
  {
    // Checks the flag again rather than reusing the choice made in m_7392_; both agree only while
    // the setting is unchanged.
    if (ShiftedLensConfig.SQUID_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
