// Stand-in for Minecraft's GhastModel: only what shifted_lens calls; a body with nine tentacles that sway by age.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class GhastModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart[] tentacles = new ModelPart[9];

    public GhastModel(ModelPart root) {
        this.root = root;
        for (int i = 0; i < this.tentacles.length; i++) {
            this.tentacles[i] = root.m_171324_("tentacle" + i);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 17.6F, 0.0F));
        for (int i = 0; i < 9; i++) {
            // Every tentacle here is 9 long; Minecraft gives each one a length from 8 to 14, drawn
            // from a fixed-seed random source.
            root.m_171599_("tentacle" + i, CubeListBuilder.m_171558_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                    PartPose.m_171419_((i % 3 - 1) * 5.0F, 24.6F, (i / 3 - 1) * 5.0F));
        }
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (int i = 0; i < this.tentacles.length; i++) {
            this.tentacles[i].f_104203_ = 0.2F * Mth.m_14031_(ageInTicks * 0.3F + i) + 0.4F;
        }
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
