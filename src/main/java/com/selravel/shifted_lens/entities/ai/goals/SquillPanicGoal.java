package com.selravel.shifted_lens.entities.ai.goals;

import com.selravel.shifted_lens.entities.Squill;

public class SquillPanicGoal extends SquidPanicGoal {

    public SquillPanicGoal(Squill squill) {
        super(squill, 1.5D);
    }

    @Override
    protected boolean shouldPanic() {
        // Only the combat cooldown makes a squill flee, not a hurt or a fire as with a squid.
        return ((Squill) this.mob).getCombatCooldown() > 0;
    }

    @Override
    public boolean m_8045_() {
        // Flight ends as soon as the combat cooldown reaches zero, even if the parent would carry
        // on.
        return this.shouldPanic() && super.m_8045_();
    }
}
