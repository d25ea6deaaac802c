/*
 * Draws guardians with GuardianRemodelModel baked from the GUARDIAN_REMODEL layer. The protected
 * constructor lets a subclass keep that model and layer while choosing its own shadow radius, as
 * the elder renderer does with 1.2.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Guardian;

/**
 * Draws a guardian with the remodel model, which swims or idles by the guardian's movement.
 */
public class GuardianRemodelRenderer extends MobRenderer<Guardian, GuardianRemodelModel>
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/guardian.png");

  public GuardianRemodelRenderer(EntityRendererProvider.Context context)
  {
    // Plain guardians get a 0.5-block shadow.
    this(context, 0.5F);
  }

  protected GuardianRemodelRenderer(EntityRendererProvider.Context context, float shadowRadius)
  {
    super(context, new GuardianRemodelModel(context.m_174023_(SLModelLayers.GUARDIAN_REMODEL)), shadowRadius);
  }

  @Override
  public ResourceLocation m_5478_(Guardian entity)
  {
    return TEXTURE;
  }
}
