// Stand-in for Minecraft's VertexConsumer: only what shifted_lens calls.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's interface also has per-element vertex methods.
 */
public interface VertexConsumer {
    void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int overlay, int light, float normalX, float normalY, float normalZ);
}
