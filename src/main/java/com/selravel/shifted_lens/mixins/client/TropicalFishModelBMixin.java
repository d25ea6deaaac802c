/*
 * Replaces the tropical fish B model's mesh and, when ShiftedLensConfig.TROPICAL_FISH_REVAMP is
 * on, its animation as well. createBodyLayer builds a layer whose fins and body hang under a
 * "swim_control" part. The constructor hook then caches that part and three of its fins, using the
 * same names. Each frame, setupAnim moves those parts from the age in ticks, the head pitch and
 * the on-land progress read through AbstractFishAccess. The constructor hook has to run before
 * setupAnim reads the cached fields.
 */
package com.selravel.shifted_lens.mixins.client;

import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.mixin_utils.AbstractFishAccess;

import net.minecraft.client.model.ColorableHierarchicalModel;
import net.minecraft.client.model.TropicalFishModelB;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@OnlyIn(Dist.CLIENT)
@Mixin(value = TropicalFishModelB.class)
public abstract class TropicalFishModelBMixin<T extends Entity> extends ColorableHierarchicalModel<T> {

    @Unique private ModelPart tailFin;
    @Unique private ModelPart leftFin;
    @Unique private ModelPart rightFin;
    /**
     * Parent of the body and every fin, so a rotation set on it in setupAnim carries the whole
     * fish; the three fin fields are its children.
     */
    @Unique private ModelPart swimControl;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(ModelPart pRoot, CallbackInfo ci) {
        // These names must match the ones created in createBodyLayer, and the fins are looked up
        // under swim_control because they are nested there.
        this.swimControl = pRoot.m_171324_("swim_control");
        this.leftFin = this.swimControl.m_171324_("left_fin");
        this.rightFin = this.swimControl.m_171324_("right_fin");
        this.tailFin = this.swimControl.m_171324_("tail_fin");
    }

    /**
     * Runs at HEAD and always sets a return value, so the original layer is never built, whatever
     * the config says.
     */
    @Inject(method = "createBodyLayer", at = @At("HEAD"), cancellable = true)
    private static void createBodyLayer(CallbackInfoReturnable<LayerDefinition> cir) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // This part holds no cubes and sits at the root rather than under swim_control, so the
        // swim_control rotation does not reach it.
        root.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));


        PartDefinition swimControl = root.m_171599_("swim_control", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 0.0F));
        swimControl.m_171599_("tail_fin", CubeListBuilder.m_171558_().m_171514_(21, 16).m_171481_(0.0F, -3.0F, 0.0F, 0.0F, 6.0F, 5.0F), PartPose.m_171419_(0.0F, 0.0F, 3.0F));
        swimControl.m_171599_("bottom_fin", CubeListBuilder.m_171558_().m_171514_(20, 21).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 6.0F), PartPose.m_171419_(0.0F, 3.0F, -3.0F));
        swimControl.m_171599_("top_fin", CubeListBuilder.m_171558_().m_171514_(20, 11).m_171481_(0.0F, -4.0F, 0.0F, 0.0F, 4.0F, 6.0F), PartPose.m_171419_(0.0F, -3.0F, -3.0F));
        swimControl.m_171599_("right_fin", CubeListBuilder.m_171558_().m_171514_(2, 16).m_171481_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 0.0F), PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.7854F, 0.0F));
        swimControl.m_171599_("left_fin", CubeListBuilder.m_171558_().m_171514_(2, 12).m_171481_(0.0F, -2.0F, 0.0F, 2.0F, 2.0F, 0.0F), PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
        swimControl.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-1.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The texture is 32 by 32 pixels.
        cir.setReturnValue(LayerDefinition.m_171565_(mesh, 32, 32));
    }

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/Entity;FFFFF)V", at = @At("HEAD"), cancellable = true)
    private void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // With the option off, none of this runs and the original setupAnim animates the model.
        if (ShiftedLensConfig.TROPICAL_FISH_REVAMP.get()) {
            this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Cancelling at HEAD skips the original method body, but the lines below still run.
            ci.cancel();

            float swingScale = 1.0F;
            // Example: when m_20069_ returns false, the tail amplitude becomes 1.5 × 0.45 = 0.675
            // instead of 0.45.
            if (!entity.m_20069_()) {
                swingScale = 1.5F;
            }
            this.tailFin.f_104204_ = -swingScale * 0.45F * Mth.m_14031_(0.6F * ageInTicks);

            float prevOnLandProgress = ((AbstractFishAccess)entity).shiftedLens$getPrevOnLandProgress();
            float onLandProgress = ((AbstractFishAccess)entity).shiftedLens$getOnLandProgress();
            // ageInTicks carries the fraction of the current tick, so subtracting the whole tick
            // count leaves a value of about 0 to 1 for blending the two samples; for example, prev
            // 0.2, current 0.6 and partial 0.5 give 0.4.
            float partialTicks = ageInTicks - entity.f_19797_;
            float adjustedProgress = prevOnLandProgress + (onLandProgress - prevOnLandProgress) * partialTicks;
            this.swimControl.f_104203_ = headPitch * Mth.f_14135_;
            // Adds −90/5 = −18 degrees (about −0.314 rad) per unit of progress, so a progress of
            // 0.4 turns the part by about −0.126 rad; the += builds on the value left by the
            // m_233569_ pass above.
            this.swimControl.f_104205_ += adjustedProgress * ((float)-Math.toRadians(90.0) / 5.0F);
        }
    }
}
