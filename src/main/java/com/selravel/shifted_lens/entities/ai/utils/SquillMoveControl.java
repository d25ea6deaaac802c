package com.selravel.shifted_lens.entities.ai.utils;

import com.selravel.shifted_lens.entities.Squill;
import com.selravel.shifted_lens.entities.ai.navigation.SLGhastMoveControl;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class SquillMoveControl extends SLGhastMoveControl {

    public SquillMoveControl(Squill squill) {
        super(squill);
    }

    /**
     * Dividing by 0.05 cancels the parent's factor. Speed 1.0 with a flying speed of 0.17 hands
     * the parent 3.4. The attribute is read on every call.
     */
    @Override
    public void m_6849_(double x, double y, double z, double speed) {
        // SLGhastMoveControl steps (speed * 0.05) halved each tick; the squill steps its flying
        // speed times the speed, halved, so 0.085 at the default 0.17.
        super.m_6849_(x, y, z, speed * this.f_24974_.m_21133_(Attributes.f_22280_) / 0.05D);
    }
}
