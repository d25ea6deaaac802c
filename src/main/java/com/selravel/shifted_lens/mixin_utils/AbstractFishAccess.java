/*
 * Exposes a fish's previous and current on-land progress and its flop settings.
 */
package com.selravel.shifted_lens.mixin_utils;

public interface AbstractFishAccess {

    float shiftedLens$getPrevOnLandProgress();
    float shiftedLens$getOnLandProgress();

    boolean shiftedLens$onlyFlopOnGround();

    float shiftedLens$flopChance();
}
