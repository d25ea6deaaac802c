/*
 * Reuses the guardian remodel renderer's model and layer, passing a 1.2-block shadow through its
 * protected constructor and swapping in the elder texture.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Guardian;

/**
 * The guardian remodel with the elder's texture, scaled up as vanilla scales the elder guardian.
 */
public class ElderGuardianRemodelRenderer extends GuardianRemodelRenderer
{
  private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/elder_guardian.png");

  public ElderGuardianRemodelRenderer(EntityRendererProvider.Context context)
  {
    super(context, 1.2F);
  }

  @Override
  protected void m_7546_(Guardian entity, PoseStack poseStack, float partialTicks)
  {
    // Applied to the pose stack before the model is drawn, so every part and offset grows 2.35
    // times along each axis.
    poseStack.m_85841_(2.35F, 2.35F, 2.35F);
  }

  @Override
  public ResourceLocation m_5478_(Guardian entity)
  {
    return TEXTURE;
  }
}
