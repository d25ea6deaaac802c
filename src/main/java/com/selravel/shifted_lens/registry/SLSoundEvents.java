/*
 * Registers the squill's three sound events under shifted_lens.
 */
package com.selravel.shifted_lens.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLSoundEvents
{
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "shifted_lens");

    public static final RegistryObject<SoundEvent> SQUILL_SQUIRT = register("entity.squill.squirt");
    public static final RegistryObject<SoundEvent> SQUILL_HURT = register("entity.squill.hurt");
    public static final RegistryObject<SoundEvent> SQUILL_DEATH = register("entity.squill.death");

    /**
     * The same name serves as both the registry path and the sound's resource location, and
     * LoadTest compares the two for SQUILL_SQUIRT. Each name must be unique within the register.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("shifted_lens", name)));
    }
}
