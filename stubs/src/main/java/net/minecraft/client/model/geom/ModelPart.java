// Stand-in for Minecraft's ModelPart: only what shifted_lens calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean m_233562_(String name) {
        return this.children.containsKey(name);
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
    }

    public void m_233560_(PartPose pose) {
        this.initialPose = pose;
    }

    public PartPose m_233566_() {
        return this.initialPose;
    }

    public void m_233569_() {
        this.m_171322_(this.initialPose);
        this.f_233553_ = 1.0F;
        this.f_233554_ = 1.0F;
        this.f_233555_ = 1.0F;
    }

    public PartPose m_171309_() {
        return PartPose.m_171423_(f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_);
    }

    public void m_252854_(Vector3f offset) {
        this.f_104200_ += offset.x();
        this.f_104201_ += offset.y();
        this.f_104202_ += offset.z();
    }

    public void m_253123_(Vector3f offset) {
        this.f_104203_ += offset.x();
        this.f_104204_ += offset.y();
        this.f_104205_ += offset.z();
    }

    public void m_252899_(Vector3f offset) {
        this.f_233553_ += offset.x();
        this.f_233554_ += offset.y();
        this.f_233555_ += offset.z();
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        }
        if (this.f_233553_ != 1.0F || this.f_233554_ != 1.0F || this.f_233555_ != 1.0F) {
            poseStack.m_85841_(this.f_233553_, this.f_233554_, this.f_233555_);
        }
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        this.m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        if (!this.f_104207_ || (this.cubes.isEmpty() && this.children.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        this.m_104299_(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : this.cubes) {
            cube.emit(pose, consumer, light, overlay, red, green, blue, alpha);
        }
        for (ModelPart child : this.children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** An axis-aligned box in pixels; it keeps its min/max corners (deformation not included). */
    public static class Cube {
        public final float f_104335_;
        public final float f_104336_;
        public final float f_104337_;
        public final float f_104338_;
        public final float f_104339_;
        public final float f_104340_;
        private final float growX;
        private final float growY;
        private final float growZ;
        private final float u;
        private final float v;

        /**
         * The mirror argument is ignored here, while Minecraft's Cube uses it to flip the texture
         * mapping of its faces.
         */
        public Cube(int texU, int texV, float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ,
                float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            this.f_104335_ = minX;
            this.f_104336_ = minY;
            this.f_104337_ = minZ;
            this.f_104338_ = minX + sizeX;
            this.f_104339_ = minY + sizeY;
            this.f_104340_ = minZ + sizeZ;
            this.growX = growX;
            this.growY = growY;
            this.growZ = growZ;
            this.u = texU / texWidth;
            this.v = texV / texHeight;
        }

        /** Emits the 8 (grown) corners, in blocks, through the pose; each normal points out from the centre. */
        void emit(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay,
                float red, float green, float blue, float alpha) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normalMatrix = pose.m_252943_();
            float[] xs = {this.f_104335_ - this.growX, this.f_104338_ + this.growX};
            float[] ys = {this.f_104336_ - this.growY, this.f_104339_ + this.growY};
            float[] zs = {this.f_104337_ - this.growZ, this.f_104340_ + this.growZ};
            // Minecraft draws six quads with face normals and UVs for each vertex, while a
            // consumer here gets eight loose points that share one UV.
            for (int i = 0; i < 8; i++) {
                int ix = i & 1, iy = (i >> 1) & 1, iz = (i >> 2) & 1;
                Vector4f p = matrix.transform(new Vector4f(xs[ix] / 16.0F, ys[iy] / 16.0F, zs[iz] / 16.0F, 1.0F));
                Vector3f n = new Vector3f(ix * 2 - 1, iy * 2 - 1, iz * 2 - 1).normalize();
                normalMatrix.transform(n);
                consumer.m_5954_(p.x(), p.y(), p.z(), red, green, blue, alpha, this.u, this.v, overlay, light,
                        n.x(), n.y(), n.z());
            }
        }
    }
}
