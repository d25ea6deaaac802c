// Stand-in for Minecraft's Rotation: only what shifted_lens calls; quarter turns clockwise, in order.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    /** Turns a rotation counted in segments per full turn. */
    public int m_55949_(int rotation, int segments) {
        return (rotation + segments * this.ordinal() / 4) % segments;
    }
}
