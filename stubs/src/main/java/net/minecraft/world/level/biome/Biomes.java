// Stand-in for Minecraft's Biomes: only what shifted_lens calls.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these twelve biome keys exist here; Minecraft's list is far longer.
 */
public class Biomes {
    public static final ResourceKey<Biome> PLAINS = register("plains");
    public static final ResourceKey<Biome> DESERT = register("desert");
    public static final ResourceKey<Biome> f_48166_ = register("warm_ocean");
    public static final ResourceKey<Biome> f_48167_ = register("lukewarm_ocean");
    public static final ResourceKey<Biome> f_48168_ = register("cold_ocean");
    public static final ResourceKey<Biome> f_48170_ = register("deep_lukewarm_ocean");
    public static final ResourceKey<Biome> f_48171_ = register("deep_cold_ocean");
    public static final ResourceKey<Biome> f_48172_ = register("deep_frozen_ocean");
    public static final ResourceKey<Biome> f_48174_ = register("ocean");
    public static final ResourceKey<Biome> f_48211_ = register("frozen_ocean");
    public static final ResourceKey<Biome> f_48212_ = register("frozen_river");
    public static final ResourceKey<Biome> f_48225_ = register("deep_ocean");

    private static ResourceKey<Biome> register(String id) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOMES, new ResourceLocation(id));
    }
}
