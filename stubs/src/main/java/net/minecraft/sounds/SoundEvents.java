// Stand-in for Minecraft's SoundEvents: only what shifted_lens calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11779_ = register("item.bucket.empty_fish");
    public static final SoundEvent f_11782_ = register("item.bucket.fill_fish");
    public static final SoundEvent f_11805_ = register("entity.dolphin.jump");
    public static final SoundEvent f_11833_ = register("entity.cow.milk");
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    public static final SoundEvent f_12473_ = register("entity.snowball.throw");
    public static final SoundEvent COD_FLOP = register("entity.cod.flop");
    public static final SoundEvent SALMON_FLOP = register("entity.salmon.flop");
    public static final SoundEvent TROPICAL_FISH_FLOP = register("entity.tropical_fish.flop");
    public static final SoundEvent PUFFER_FISH_FLOP = register("entity.puffer_fish.flop");
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");

    private static SoundEvent register(String id) {
        return ForgeRegistries.vanilla(ForgeRegistries.SOUND_EVENTS, id, SoundEvent.m_262824_(new ResourceLocation(id)));
    }
}
