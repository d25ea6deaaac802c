/*
 * A static salmon model: createBodyLayer defines the parts and the renderer bakes them. The
 * animate step does nothing, so the parts keep their defined pose.
 */
package com.selravel.shifted_lens.client.renderer.remodels;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.Salmon;

/**
 * A placeholder salmon: body, head and tail. No salmon animation exists, so it keeps its pose.
 */
public class SalmonRemodelModel extends HierarchicalModel<Salmon>
{
  private final ModelPart root;

  public SalmonRemodelModel(ModelPart root)
  {
    this.root = root;
  }

  public static LayerDefinition createBodyLayer()
  {
    MeshDefinition mesh = new MeshDefinition();
    // The body is 5 tall, centred at y 21.5, so it spans 19 to 24; it is 10 long, from z -5 to 5,
    // so the head and tail hang at its two end faces.
    PartDefinition body = mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-1.5F, -2.5F, -5.0F, 3.0F, 5.0F, 10.0F), PartPose.m_171419_(0.0F, 21.5F, 0.0F));
    body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-1.0F, -2.0F, -3.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171419_(0.0F, 0.0F, -5.0F));
    // Zero width on x makes the tail a vertical plane, 6 long, behind the body.
    body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(10, 15).m_171481_(0.0F, -2.5F, 0.0F, 0.0F, 5.0F, 6.0F), PartPose.m_171419_(0.0F, 0.0F, 5.0F));
    return LayerDefinition.m_171565_(mesh, 32, 32);
  }

  /**
   * Left empty with no pose reset; nothing ever moves a part away from its defined pose, so no
   * reset is needed.
   */
  @Override
  public void m_6973_(Salmon entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
  }

  @Override
  public ModelPart m_142109_()
  {
    return this.root;
  }
}
