// Stand-in for Minecraft's GuardianModel: only what shifted_lens calls; a head, an eye and a three-part tail that sways by age.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.Guardian;

public class GuardianModel extends HierarchicalModel<Guardian> {
    private final ModelPart root;
    private final ModelPart tail;

    public GuardianModel(ModelPart root) {
        this.root = root;
        this.tail = root.m_171324_("head").m_171324_("tail0");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Minecraft's guardian head also has side plates and twelve spikes, and its tail has a
        // fin; these are left out here.
        PartDefinition head = mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-6.0F, 10.0F, -8.0F, 12.0F, 12.0F, 16.0F), PartPose.f_171404_);
        head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-1.0F, 15.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(0.0F, 0.0F, -8.25F));
        PartDefinition tail = head.m_171599_("tail0", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-2.0F, 14.0F, 7.0F, 4.0F, 4.0F, 8.0F), PartPose.f_171404_);
        tail = tail.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171481_(0.0F, 14.0F, 0.0F, 3.0F, 3.0F, 7.0F), PartPose.m_171419_(-1.5F, 0.5F, 14.0F));
        tail.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(41, 32).m_171481_(0.0F, 14.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171419_(0.5F, 0.5F, 6.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(Guardian entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the first tail part swings here; Minecraft swings all three.
        this.tail.f_104204_ = Mth.m_14031_(ageInTicks * 0.1F) * (float) Math.PI * 0.05F;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
