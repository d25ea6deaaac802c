// Stand-in for Minecraft's BufferBuilder: only what shifted_lens calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** The host's plain consumer: keeps every vertex it is given, one entry per vertex in each list. */
public class BufferBuilder implements VertexConsumer {
    private final List<float[]> positions = new ArrayList<>();
    private final List<float[]> colors = new ArrayList<>();
    private final List<float[]> uvs = new ArrayList<>();
    private final List<float[]> normals = new ArrayList<>();
    private final List<int[]> overlayAndLight = new ArrayList<>();

    /**
     * Stores vertices in lists and needs no begin call, unlike Minecraft, which writes bytes after
     * one.
     */
    @Override
    public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int overlay, int light, float normalX, float normalY, float normalZ) {
        this.positions.add(new float[] {x, y, z});
        this.colors.add(new float[] {red, green, blue, alpha});
        this.uvs.add(new float[] {u, v});
        this.normals.add(new float[] {normalX, normalY, normalZ});
        this.overlayAndLight.add(new int[] {overlay, light});
    }

    /** Positions {x, y, z}. */
    public List<float[]> vertices() {
        return this.positions;
    }

    /** Colours {red, green, blue, alpha}. */
    public List<float[]> colors() {
        return this.colors;
    }

    /** Texture coordinates {u, v}. */
    public List<float[]> uvs() {
        return this.uvs;
    }

    /** Normals {x, y, z}. */
    public List<float[]> normals() {
        return this.normals;
    }

    /** {overlay, light}. */
    public List<int[]> overlayAndLight() {
        return this.overlayAndLight;
    }
}
