// Stand-in for Minecraft's SalmonModel: only what shifted_lens calls; a front and back body, the back swinging by age.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class SalmonModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart bodyBack;

    public SalmonModel(ModelPart root) {
        this.root = root;
        this.bodyBack = root.m_171324_("body_back");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Minecraft's salmon also has fins, which are left out here.
        root.m_171599_("body_front", CubeListBuilder.m_171558_().m_171481_(-1.5F, -2.5F, 0.0F, 3.0F, 5.0F, 8.0F), PartPose.m_171419_(0.0F, 20.0F, -4.0F));
        root.m_171599_("body_back", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171481_(-1.5F, -2.5F, 0.0F, 3.0F, 5.0F, 8.0F), PartPose.m_171419_(0.0F, 20.0F, 4.0F));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171481_(-1.0F, -2.0F, -3.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171419_(0.0F, 20.0F, -4.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float amount = entity.m_20069_() ? 1.0F : 1.5F;
        // Where this stub picks 1.5, Minecraft uses 1.3 and also makes the swing 1.7 times faster.
        this.bodyBack.f_104204_ = -amount * 0.25F * Mth.m_14031_(0.6F * ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
