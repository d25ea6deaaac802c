// Stand-in for Minecraft's MobEffects: only what shifted_lens calls.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19610_ = ForgeRegistries.vanilla(ForgeRegistries.MOB_EFFECTS, "blindness", new MobEffect());
}
