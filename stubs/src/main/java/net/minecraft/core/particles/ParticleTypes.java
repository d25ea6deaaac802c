// Stand-in for Minecraft's ParticleTypes: only what shifted_lens calls.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = ForgeRegistries.vanilla(ForgeRegistries.PARTICLE_TYPES, "item", new ParticleType<>(false));
    public static final SimpleParticleType f_123754_ = ForgeRegistries.vanilla(ForgeRegistries.PARTICLE_TYPES, "item_snowball", new SimpleParticleType(false));
}
