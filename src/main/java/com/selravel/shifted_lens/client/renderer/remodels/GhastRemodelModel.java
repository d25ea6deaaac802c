package com.selravel.shifted_lens.client.renderer.remodels;

import com.selravel.shifted_lens.client.animations.SLGhastAnimations;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Ghast;

import org.joml.Vector3f;

/**
 * A placeholder ghast whose parts carry the names SLGhastAnimations.IDLE animates. The vanilla ghast
 * keeps no animation state, so IDLE loops by the entity's age.
 */
public class GhastRemodelModel extends HierarchicalModel<Ghast>
{
  private final ModelPart root;
  /**
   * A scratch vector reused by every animation call, so nothing is allocated per frame.
   */
  private final Vector3f cache = new Vector3f();

  public GhastRemodelModel(ModelPart root)
  {
    this.root = root;
  }

  public static LayerDefinition createBodyLayer()
  {
    MeshDefinition mesh = new MeshDefinition();
    // A 16-pixel cube whose bottom sits on the pivot at y 16, so it spans y 0 to 16.
    PartDefinition ghast = mesh.m_171576_().m_171599_("Ghast", CubeListBuilder.m_171558_().m_171481_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
    // Tentacles 1 to 9 on a 3x3 grid under the body; IDLE leaves out the middle one (5), and so does this.
    for (int i = 1; i <= 9; i++)
      if (i != 5)
        ghast.m_171599_("Tentacle" + i, CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.m_171419_(((i - 1) % 3 - 1) * 5.0F, 0.0F, ((i - 1) / 3 - 1) * 5.0F));
    return LayerDefinition.m_171565_(mesh, 64, 64);
  }

  /**
   * The animation adds to the pose, so every part is reset first; the age in ticks becomes
   * milliseconds at 20 ticks a second.
   */
  @Override
  public void m_6973_(Ghast entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    this.root.m_171331_().forEach(ModelPart::m_233569_);
    // For example, 40 ticks becomes 2000 ms; the cast drops any fraction of a millisecond.
    KeyframeAnimations.m_232319_(this, SLGhastAnimations.IDLE, (long) (ageInTicks * 50.0F), 1.0F, this.cache);
  }

  @Override
  public ModelPart m_142109_()
  {
    return this.root;
  }
}
