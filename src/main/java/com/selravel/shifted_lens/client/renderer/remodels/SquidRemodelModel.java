package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.client.animations.SLSquidAnimations;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.Squid;

import org.joml.Vector3f;

/**
 * A placeholder squid, shared by squids and glow squids: a body with tentacle1 to tentacle8 hanging
 * from it, the parts SLSquidAnimations.PUSH animates. PUSH loops by the entity's age.
 */
public class SquidRemodelModel extends HierarchicalModel<Squid>
{
  private final ModelPart root;
  private final Vector3f cache = new Vector3f();

  public SquidRemodelModel(ModelPart root)
  {
    this.root = root;
  }

  public static LayerDefinition createBodyLayer()
  {
    MeshDefinition mesh = new MeshDefinition();
    // The body's bottom sits on the pivot at y 14, so it spans y -2 to 14.
    PartDefinition body = mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-6.0F, -16.0F, -6.0F, 12.0F, 16.0F, 12.0F), PartPose.m_171419_(0.0F, 14.0F, 0.0F));
    // Tentacle 1 on +x, the others following round the body an eighth of a turn apart.
    for (int i = 1; i <= 8; i++)
      body.m_171599_("tentacle" + i, CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171419_(Math.round(Math.cos((i - 1) * Math.PI / 4.0) * 4.0), 0.0F, Math.round(Math.sin((i - 1) * Math.PI / 4.0) * 4.0)));
    // The tentacles share the UV at (48, 0) on this 64x32 texture.
    return LayerDefinition.m_171565_(mesh, 64, 32);
  }

  /**
   * The pose is reset first because the animation adds to it; the age in ticks becomes milliseconds
   * at 20 ticks a second.
   */
  @Override
  public void m_6973_(Squid entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    this.root.m_171331_().forEach(ModelPart::m_233569_);
    // For example, 30 ticks becomes 1500 ms, so the loop follows age and not movement.
    KeyframeAnimations.m_232319_(this, SLSquidAnimations.PUSH, (long) (ageInTicks * 50.0F), 1.0F, this.cache);
  }

  @Override
  public ModelPart m_142109_()
  {
    return this.root;
  }
}
