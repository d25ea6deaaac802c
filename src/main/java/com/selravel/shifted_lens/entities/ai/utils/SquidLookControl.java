/*
 * A smooth swimming look control built with the argument 10, whose m_8106_ always returns false.
 */
package com.selravel.shifted_lens.entities.ai.utils;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;

public class SquidLookControl extends SmoothSwimmingLookControl {

    public SquidLookControl(Mob mob) {
        super(mob, 10);
    }

    protected boolean m_8106_() {
        return false;
    }
}
