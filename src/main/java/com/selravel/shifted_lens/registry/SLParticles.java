/*
 * Registers one particle type, whirliwind, under shifted_lens. LoadTest checks that the registry
 * returns the very object held here.
 */
package com.selravel.shifted_lens.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLParticles
{
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "shifted_lens");

    public static final RegistryObject<SimpleParticleType> WHIRLIWIND = PARTICLE_TYPES.register("whirliwind", () -> new SimpleParticleType(false));
}
