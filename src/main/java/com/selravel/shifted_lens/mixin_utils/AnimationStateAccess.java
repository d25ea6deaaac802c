/*
 * Exposes per-entity AnimationState objects for flopping, swimming, eye, beam, idle and shoot
 * animations, so other code can reach them through a cast to this interface.
 */
package com.selravel.shifted_lens.mixin_utils;

import net.minecraft.world.entity.AnimationState;

public interface AnimationStateAccess {

    AnimationState shiftedLens$getFlopAnimationState();
    AnimationState shiftedLens$getSwimmingAnimationState();

    AnimationState shiftedLens$getEyeAnimationState();
    AnimationState shiftedLens$getBeamAnimationState();
    AnimationState shiftedLens$getIdleAnimationState();
    AnimationState shiftedLens$getShootAnimationState();
}
