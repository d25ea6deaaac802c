/*
 * Maps each constant to the same-named Pose; valueOf throws if Pose lacks that name.
 */
package com.selravel.shifted_lens.entities.utils;

import net.minecraft.world.entity.Pose;

public enum SLPoses {
    BEAM_START,
    BEAM,
    BEAM_END;

    public Pose get() {
        return Pose.valueOf(this.name());
    }
}
