/*
 * Pairs SquidRemodelModel, baked from the SQUID_REMODEL layer, with a 0.7-block shadow and the
 * plain squid texture; GlowSquidRemodelRenderer extends it and changes only the texture.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

/**
 * Draws a squid with the remodel model, which loops its push animation.
 */
public class SquidRemodelRenderer extends MobRenderer<Squid, SquidRemodelModel>
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/squid.png");

  public SquidRemodelRenderer(EntityRendererProvider.Context context)
  {
    // The subclass passes its context straight to this constructor, so both renderers bake the
    // same layer.
    super(context, new SquidRemodelModel(context.m_174023_(SLModelLayers.SQUID_REMODEL)), 0.7F);
  }

  @Override
  public ResourceLocation m_5478_(Squid entity)
  {
    return TEXTURE;
  }
}
