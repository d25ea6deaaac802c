/*
 * Client model for the flying fish. createBodyLayer builds the part tree, a renderer bakes it and
 * hands the baked tree to the constructor. Each frame the animate step resets every part, then
 * lets the entity's three animation states add their keyframes. Which state runs is decided on the
 * entity side; the model only reads them.
 */
package com.selravel.shifted_lens.client.model;

import com.selravel.shifted_lens.client.animations.FlyingFishAnimations;
import com.selravel.shifted_lens.entities.FlyingFish;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Placeholder cubes under the part names FlyingFishAnimations uses; the fish lies along z with
 * its head toward -z.
 */
@OnlyIn(Dist.CLIENT)
public class FlyingFishModel<T extends FlyingFish> extends HierarchicalModel<T> {
    /**
     * The child named root, not the baked tree itself; it is the part the animation system
     * searches for part names and the one whose parts are reset each frame.
     */
    private final ModelPart root;

    public FlyingFishModel(ModelPart modelPart) {
        // The lookup fails if the baked layer has no child called root, so the layer passed in
        // must match the tree createBodyLayer builds.
        this.root = modelPart.m_171324_("root");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Offsets the whole fish 22 pixels down; the body is 3 pixels tall around that point, so
        // it spans y 20.5 to 23.5 in model space.
        PartDefinition root = meshdefinition.m_171576_().m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 22.0F, 0.0F));
        // The body runs 7 pixels, from z -4 to 3, so the tail hung at z 3 starts on its back face.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, -1.5F, -4.0F, 2.0F, 3.0F, 7.0F), PartPose.f_171404_);
        PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 3.0F), PartPose.m_171419_(0.0F, 0.0F, 3.0F));
        // Zero width on x makes a vertical plane; its offset of 3 equals the tail's length,
        // placing it at the tail's tip.
        tail.m_171599_("tailfin", CubeListBuilder.m_171558_().m_171514_(8, 10).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 3.0F), PartPose.m_171419_(0.0F, 0.0F, 3.0F));
        // Wings and fins are flat planes, one pixel apart on each side of the body.
        body.m_171599_("leftwing", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 4.0F), PartPose.m_171419_(1.0F, -0.5F, -2.0F));
        body.m_171599_("rightwing", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-6.0F, 0.0F, -1.0F, 6.0F, 0.0F, 4.0F), PartPose.m_171419_(-1.0F, -0.5F, -2.0F));
        body.m_171599_("backwingleft", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171481_(0.0F, 0.0F, 0.0F, 3.0F, 0.0F, 2.0F), PartPose.m_171419_(1.0F, 1.0F, 1.0F));
        body.m_171599_("backwingright", CubeListBuilder.m_171558_().m_171514_(12, 20).m_171481_(-3.0F, 0.0F, 0.0F, 3.0F, 0.0F, 2.0F), PartPose.m_171419_(-1.0F, 1.0F, 1.0F));
        body.m_171599_("leftpelvicfin", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F), PartPose.m_171419_(0.5F, 1.5F, -1.0F));
        body.m_171599_("rightpelvicfin", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 2.0F), PartPose.m_171419_(-0.5F, 1.5F, -1.0F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each frame starts from the rest pose; only the running states add their keyframes.
        this.root.m_171331_().forEach(ModelPart::m_233569_);
        // The entity keeps these three states mutually exclusive, so at most one adds keyframes in
        // a frame; a gliding fish, for example, runs only SKIM.
        this.m_233381_(entity.skimAnimationState, FlyingFishAnimations.SKIM, ageInTicks);
        this.m_233381_(entity.swimAnimationState, FlyingFishAnimations.SWIM, ageInTicks);
        this.m_233381_(entity.flopAnimationState, FlyingFishAnimations.FLOP, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
