// Stand-in for Minecraft's ColorableHierarchicalModel: only what shifted_lens calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class ColorableHierarchicalModel<E extends Entity> extends HierarchicalModel<E> {
    private float r = 1.0F;
    private float g = 1.0F;
    private float b = 1.0F;

    public void m_170501_(float red, float green, float blue) {
        this.r = red;
        this.g = green;
        this.b = blue;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        super.m_7695_(poseStack, consumer, light, overlay, this.r * red, this.g * green, this.b * blue, alpha);
    }
}
