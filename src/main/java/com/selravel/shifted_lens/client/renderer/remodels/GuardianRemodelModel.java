package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.client.animations.SLElderGuardianAnimations;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Guardian;

import org.joml.Vector3f;

/**
 * A placeholder guardian, shared by guardians and elder guardians: a body and a three-part tail, the
 * parts SLElderGuardianAnimations SWIM and IDLE animate. Both loop by the entity's age.
 */
public class GuardianRemodelModel extends HierarchicalModel<Guardian>
{
  private final ModelPart root;
  private final Vector3f cache = new Vector3f();

  public GuardianRemodelModel(ModelPart root)
  {
    this.root = root;
  }

  public static LayerDefinition createBodyLayer()
  {
    MeshDefinition mesh = new MeshDefinition();
    // The body spans z -8 to 8, and tail1 pivots on its back face at z 8.
    PartDefinition body = mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-6.0F, -6.0F, -8.0F, 12.0F, 12.0F, 16.0F), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
    PartDefinition tail1 = body.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171481_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F), PartPose.m_171419_(0.0F, 0.0F, 8.0F));
    // Each tail segment pivots at the far end of the one before it: 8, then 8, then 7.
    PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171481_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 7.0F), PartPose.m_171419_(0.0F, 0.0F, 8.0F));
    tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171419_(0.0F, 0.0F, 7.0F));
    return LayerDefinition.m_171565_(mesh, 64, 64);
  }

  /**
   * SWIM while the guardian moves, IDLE while it keeps still; the pose is reset first because the
   * animation adds to it.
   */
  @Override
  public void m_6973_(Guardian entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    this.root.m_171331_().forEach(ModelPart::m_233569_);
    // Any walk amount above 1.0E-5 counts as moving. Both animations share the age clock, so a
    // switch picks up the new one partway through its loop rather than at its start.
    KeyframeAnimations.m_232319_(this, limbSwingAmount > 1.0E-5F ? SLElderGuardianAnimations.SWIM : SLElderGuardianAnimations.IDLE, (long) (ageInTicks * 50.0F), 1.0F, this.cache);
  }

  @Override
  public ModelPart m_142109_()
  {
    return this.root;
  }
}
