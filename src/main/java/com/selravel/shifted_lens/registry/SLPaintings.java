/*
 * Deferred register for painting variants in the shifted_lens namespace; this class adds no
 * variant to it.
 */
package com.selravel.shifted_lens.registry;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SLPaintings
{
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "shifted_lens");
}
