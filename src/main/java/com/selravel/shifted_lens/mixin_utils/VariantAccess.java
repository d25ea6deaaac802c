/*
 * Reads and writes an integer variant kept by the implementing entity.
 */
package com.selravel.shifted_lens.mixin_utils;

public interface VariantAccess {

    int shiftedLens$getVariant();

    void shiftedLens$setVariant(int variant);
}
