// Stand-in for Minecraft's LivingEntityRenderer: only what shifted_lens calls; poses the model and draws it with the entity's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public M m_7200_() {
        return this.f_115290_;
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        float bodyRot = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
        float headRot = Mth.m_14189_(partialTicks, entity.f_20886_, entity.f_20885_);
        float bob = this.m_6930_(entity, partialTicks);
        this.m_7523_(entity, poseStack, bob, bodyRot, partialTicks);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.m_7546_(entity, poseStack, partialTicks);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        float limbSpeed = Math.min(entity.f_267362_.speed(), 1.0F);
        float limbPosition = entity.f_267362_.position();
        this.f_115290_.m_6839_(entity, limbPosition, limbSpeed, partialTicks);
        this.f_115290_.m_6973_(entity, limbPosition, limbSpeed, bob, headRot - bodyRot, entity.m_146909_());
        // Unlike Minecraft, the overlay is fixed at 0 and no render layers are drawn; Minecraft
        // passes hurt-flash overlay coordinates and renders each layer after the model.
        this.f_115290_.m_7695_(poseStack, bufferSource.m_6299_(this.f_115290_.m_103119_(this.m_5478_(entity))), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    protected float m_6930_(T entity, float partialTicks) {
        return entity.f_19797_ + partialTicks;
    }

    protected void m_7523_(T entity, PoseStack poseStack, float bob, float bodyRot, float partialTicks) {
        // Minecraft also tilts dying, sleeping and spinning entities here.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot));
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }
}
