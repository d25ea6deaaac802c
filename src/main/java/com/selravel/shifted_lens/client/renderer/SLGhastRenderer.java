/*
 * Renders a Ghast by delegating to either a vanilla GhastRenderer or a GhastRemodelRenderer,
 * chosen on each call by ShiftedLensConfig.GHAST_REVAMP. Both delegates are held for the wrapper's
 * whole life.
 */
package com.selravel.shifted_lens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.renderer.remodels.GhastRemodelRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GhastRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Ghast;

import org.jetbrains.annotations.NotNull;

public class SLGhastRenderer extends EntityRenderer<Ghast>
{
  private final GhastRenderer vanilla;
  private final GhastRemodelRenderer remodel;

  public SLGhastRenderer(EntityRendererProvider.Context rendererManagerIn)
  {
    // The base constructor takes the same context that both delegates are built from.
    super(rendererManagerIn);
    this.vanilla = new GhastRenderer(rendererManagerIn);
    this.remodel = new GhastRemodelRenderer(rendererManagerIn);
  }
  
  @Override
  public void m_7392_(@NotNull Ghast entity, float yaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight)
  {
    // entity, yaw, partialTicks, poseStack, bufferSource and packedLight pass through unchanged;
    // the wrapper adds no transforms, so every pose change comes from the chosen delegate.
    if (ShiftedLensConfig.GHAST_REVAMP.get())
      this.remodel.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    else 
      this.vanilla.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
  }

  @Override
  @NotNull
  public ResourceLocation m_5478_(@NotNull Ghast entity)
  {
    // Returns the ResourceLocation of whichever delegate the flag selects at this moment; it
    // matches what m_7392_ drew only while the flag is unchanged.
    if (ShiftedLensConfig.GHAST_REVAMP.get())
      return this.remodel.m_5478_(entity); 
    else 
      return this.vanilla.m_5478_(entity);
  }
}
