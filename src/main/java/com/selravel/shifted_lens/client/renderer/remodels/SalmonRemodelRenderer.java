/*
 * Pairs SalmonRemodelModel, baked from the SALMON_REMODEL layer, with one fixed texture and a
 * 0.4-block shadow for every salmon.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Salmon;

/**
 * Draws a salmon with the remodel model.
 */
public class SalmonRemodelRenderer extends MobRenderer<Salmon, SalmonRemodelModel>
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/salmon.png");

  public SalmonRemodelRenderer(EntityRendererProvider.Context context)
  {
    // The baked tree goes in whole and serves as the model's root, with body as its only direct
    // child.
    super(context, new SalmonRemodelModel(context.m_174023_(SLModelLayers.SALMON_REMODEL)), 0.4F);
  }

  @Override
  public ResourceLocation m_5478_(Salmon entity)
  {
    return TEXTURE;
  }
}
