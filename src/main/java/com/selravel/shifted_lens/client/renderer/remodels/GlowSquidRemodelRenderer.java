/*
 * Inherits the squid remodel renderer's model, layer and 0.7-block shadow; only the texture lookup
 * differs.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

/**
 * The squid remodel with the glow squid's texture.
 */
public class GlowSquidRemodelRenderer extends SquidRemodelRenderer
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/glow_squid.png");

  public GlowSquidRemodelRenderer(EntityRendererProvider.Context context)
  {
    super(context);
  }

  @Override
  public ResourceLocation m_5478_(Squid entity)
  {
    // Returned for every squid handed to this renderer.
    return TEXTURE;
  }
}
