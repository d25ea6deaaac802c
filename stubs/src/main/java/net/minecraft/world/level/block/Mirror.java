// Stand-in for Minecraft's Mirror: only what shifted_lens calls.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    /** Mirrors a rotation counted in segments per full turn (0 faces south). */
    public int m_54843_(int rotation, int segments) {
        int half = segments / 2;
        int signed = rotation > half ? rotation - segments : rotation;
        return switch (this) {
            case LEFT_RIGHT -> (half - signed + segments) % segments;
            case FRONT_BACK -> (segments - signed) % segments;
            default -> rotation;
        };
    }
}
