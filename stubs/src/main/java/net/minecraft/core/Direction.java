// Stand-in for Minecraft's Direction: only what shifted_lens calls.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int m_122429_() {
        return this.stepX;
    }

    public int m_122430_() {
        return this.stepY;
    }

    public int m_122431_() {
        return this.stepZ;
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public static Direction m_122364_(double yRot) {
        return BY_2D[Mth.m_14107_(yRot / 90.0D + 0.5D) & 3];
    }

    /** The direction a look vector points to most. */
    public static Direction m_122372_(float x, float y, float z) {
        Direction best = NORTH;
        // Starting at negative infinity, a zero vector gives DOWN here; Minecraft starts at
        // Float.MIN_VALUE, so a vector with no positive dot gives NORTH.
        float bestDot = Float.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            float dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }
}
