/*
 * Pairs GhastRemodelModel, baked from the GHAST_REMODEL layer, with one fixed texture and a
 * 1.5-block shadow; no extra scaling is applied.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Ghast;

/**
 * Draws a ghast with the remodel model, which loops its idle animation.
 */
public class GhastRemodelRenderer extends MobRenderer<Ghast, GhastRemodelModel>
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/ghast.png");

  public GhastRemodelRenderer(EntityRendererProvider.Context context)
  {
    // Unlike the flying fish model, this model takes the baked tree itself as its root.
    super(context, new GhastRemodelModel(context.m_174023_(SLModelLayers.GHAST_REMODEL)), 1.5F);
  }

  @Override
  public ResourceLocation m_5478_(Ghast entity)
  {
    return TEXTURE;
  }
}
