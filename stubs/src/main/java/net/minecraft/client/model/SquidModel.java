// Stand-in for Minecraft's SquidModel: only what shifted_lens calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class SquidModel<T extends Entity> extends HierarchicalModel<T> {
    private static final int TENTACLES = 8;
    private final ModelPart root;
    private final ModelPart[] tentacles = new ModelPart[TENTACLES];

    public SquidModel(ModelPart root) {
        this.root = root;
        for (int i = 0; i < TENTACLES; i++) {
            this.tentacles[i] = root.m_171324_("tentacle" + i);
        }
    }

    /** A 12x16x12 body and 8 tentacles hanging on a circle of radius 5 under it, each turned to face outward. */
    public static LayerDefinition m_170949_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-6.0F, -8.0F, -6.0F, 12.0F, 16.0F, 12.0F, new CubeDeformation(0.02F)),
                PartPose.m_171419_(0.0F, 8.0F, 0.0F));
        CubeListBuilder tentacle = CubeListBuilder.m_171558_().m_171514_(48, 0)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F);
        for (int i = 0; i < TENTACLES; i++) {
            double angle = i * 2.0 * Math.PI / TENTACLES;
            float x = (float) Math.cos(angle) * 5.0F;
            float z = (float) Math.sin(angle) * 5.0F;
            float yRot = (float) (Math.PI / 2.0 - angle);
            root.m_171599_("tentacle" + i, tentacle, PartPose.m_171423_(x, 15.0F, z, 0.0F, yRot, 0.0F));
        }
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        for (ModelPart tentacle : this.tentacles) {
            tentacle.f_104203_ = ageInTicks;
        }
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
