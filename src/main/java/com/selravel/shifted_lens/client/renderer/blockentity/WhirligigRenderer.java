/*
 * Draws the whirligig block entity from a three-part model: a pole, a small hub box and a flat
 * square fin. createMesh builds the layer, and the constructor pulls the three named parts back
 * out of it, so the part names must match in both places. Each frame, the draw callback sets up
 * one transform shared by all three parts from the block's facing. It then draws the pole and hub,
 * and draws the fin with an extra spin about Z taken from the block entity's active rotation at
 * partialTicks.
 */
package com.selravel.shifted_lens.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.selravel.shifted_lens.blocks.WhirligigBlock;
import com.selravel.shifted_lens.blocks.blockentity.WhirligigBlockEntity;
import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class WhirligigRenderer implements BlockEntityRenderer<WhirligigBlockEntity> {
    /**
     * All three parts draw through one vertex consumer built from this material, so pole, hub and
     * fin share the single shifted_lens block/whirligig texture.
     */
    public static final Material TEXTURE = new Material(TextureAtlas.f_118259_, new ResourceLocation("shifted_lens", "block/whirligig"));

    private final ModelPart base;
    private final ModelPart fin;
    private final ModelPart hub;

    /**
     * The field names differ from the part names: base holds "root" (the pole), fin holds
     * "spinner" (the flat square) and hub holds "spinner2" (the small box).
     */
    public WhirligigRenderer(BlockEntityRendererProvider.Context context) {
        ModelPart modelPart = context.m_173582_(SLModelLayers.WHIRLIGIG);
        this.base = modelPart.m_171324_("root");
        this.fin = modelPart.m_171324_("spinner");
        this.hub = modelPart.m_171324_("spinner2");
    }

    public static LayerDefinition createMesh() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pole is 1 wide, 16 tall and 1 deep, running from y 0.5 to 16.5 above the origin.
        partdefinition.m_171599_("root", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-0.5F, 0.5F, -0.625F, 1.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);
        // The fin has zero depth and spans -6.5 to 6.5 on both X and Y, so it is centred on the Z
        // axis and spins in place.
        partdefinition.m_171599_("spinner", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.5F, -6.5F, -0.875F, 13.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);
        // The hub box is 3 by 3 by 1 and is inflated by 0.2 on every side.
        partdefinition.m_171599_("spinner2", CubeListBuilder.m_171558_().m_171514_(4, 13).m_171488_(-1.5F, -1.5F, -0.625F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.f_171404_);
        // UV origins (0,0), (0,13) and (4,13) must fit inside this 32 by 32 texture.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6922_(WhirligigBlockEntity whirligig, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        VertexConsumer vertexconsumer = TEXTURE.m_119194_(bufferSource, RenderType::m_110452_);
        BlockState state = whirligig.m_58900_();
        // The cast requires the rendered state's block to be a WhirligigBlock, or it throws
        // ClassCastException.
        WhirligigBlock whirligigBlock = (WhirligigBlock) state.m_60734_();

        poseStack.m_252880_(0.5F, 1.025F, 0.5F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        // The yaw from the block is negated and applied after a fixed 180-degree Y turn, so the
        // model faces the way the block state says.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-whirligigBlock.getYRotationDegrees(state)));
        // The half turn about Z flips the Y axis, so the pole built at y 0.5 to 16.5 points down
        // from the 1.025 offset.
        poseStack.m_252781_(new Quaternionf().rotateZ(Mth.PI));
        poseStack.m_85836_();

        this.base.m_104301_(poseStack, vertexconsumer, light, overlay);
        this.hub.m_104301_(poseStack, vertexconsumer, light, overlay);
        poseStack.m_85849_();
        poseStack.m_85836_();

        // The active rotation is in radians.
        poseStack.m_252781_(new Quaternionf().rotateZ(whirligig.getActiveRotation(partialTicks)));
        this.fin.m_104301_(poseStack, vertexconsumer, light, overlay);
        poseStack.m_85849_();
    }

    @Override
    public int m_142163_() {
        return 256;
    }
}
