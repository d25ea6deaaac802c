// Stand-in for Minecraft's CubeListBuilder: only what shifted_lens calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<CubeDef> cubes = new ArrayList<>();
    private int texU;
    private int texV;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        return this.m_171488_(x, y, z, width, height, depth, CubeDeformation.f_171458_);
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        this.cubes.add(new CubeDef(texU, texV, x, y, z, width, height, depth, deformation));
        return this;
    }

    List<CubeDef> cubes() {
        return List.copyOf(this.cubes);
    }

    /** One box as defined, baked into a ModelPart.Cube once the texture size is known. */
    record CubeDef(int texU, int texV, float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        ModelPart.Cube bake(int texWidth, int texHeight) {
            // Mirror is always false and the texture size is never scaled, while Minecraft's cube
            // definition passes its own mirror flag and its texture size times its UV scale.
            return new ModelPart.Cube(texU, texV, x, y, z, width, height, depth,
                    deformation.growX, deformation.growY, deformation.growZ, false, texWidth, texHeight);
        }
    }
}
