// Stand-in for Minecraft's TropicalFishModelB: only what shifted_lens calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class TropicalFishModelB<T extends Entity> extends ColorableHierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart tail;

    public TropicalFishModelB(ModelPart root) {
        this.root = root;
        this.tail = root.m_171324_("tail");
    }

    /** A flat fish: body, tail behind it and four fins, with placeholder sizes on a 32x32 texture. */
    public static LayerDefinition m_170950_(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 20)
                .m_171488_(-1.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, deformation), PartPose.m_171419_(0.0F, 19.0F, 0.0F));
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(21, 16)
                .m_171488_(0.0F, -3.0F, 0.0F, 0.0F, 6.0F, 5.0F, deformation), PartPose.m_171419_(0.0F, 19.0F, 3.0F));
        root.m_171599_("right_fin", CubeListBuilder.m_171558_().m_171514_(2, 16)
                .m_171488_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, deformation),
                PartPose.m_171423_(-1.0F, 20.0F, 0.0F, 0.0F, (float) (Math.PI / 4.0), 0.0F));
        root.m_171599_("left_fin", CubeListBuilder.m_171558_().m_171514_(2, 12)
                .m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, deformation),
                PartPose.m_171423_(1.0F, 20.0F, 0.0F, 0.0F, (float) (-Math.PI / 4.0), 0.0F));
        root.m_171599_("top_fin", CubeListBuilder.m_171558_().m_171514_(20, 11)
                .m_171488_(0.0F, -4.0F, 0.0F, 0.0F, 4.0F, 6.0F, deformation), PartPose.m_171419_(0.0F, 16.0F, -3.0F));
        root.m_171599_("bottom_fin", CubeListBuilder.m_171558_().m_171514_(20, 21)
                .m_171488_(0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 6.0F, deformation), PartPose.m_171419_(0.0F, 22.0F, -3.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        float swingScale = entity.m_20069_() ? 1.0F : 1.5F;
        this.tail.f_104204_ = -swingScale * 0.45F * Mth.m_14031_(0.6F * ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
