/*
 * Names seven biome tags in the shifted_lens namespace. A TagKey is only a name; which biomes
 * belong to each tag comes from the tag data files loaded with the world.
 */
package com.selravel.shifted_lens.registry.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class SLBiomeTags
{
    public static final TagKey<Biome> HAS_CAMELS = create("has_camels");
    public static final TagKey<Biome> SPAWNS_WARM_COD = create("spawns_warm_cod");
    public static final TagKey<Biome> SPAWNS_COLD_COD = create("spawns_cold_cod");
    public static final TagKey<Biome> SPAWNS_OCEAN_SALMON = create("spawns_ocean_salmon");
    public static final TagKey<Biome> SPAWNS_COLD_OCEAN_SALMON = create("spawns_cold_ocean_salmon");
    public static final TagKey<Biome> SPAWNS_COLD_RIVER_SALMON = create("spawns_cold_river_salmon");
    public static final TagKey<Biome> SPAWNS_COLD_SQUID = create("spawns_cold_squid");

    /**
     * create builds the key from the biome registry key and the given path, so each constant names
     * the tag shifted_lens:<name>.
     */
    private static TagKey<Biome> create(String name) {
        return TagKey.m_203882_(ForgeRegistries.Keys.BIOMES, new ResourceLocation("shifted_lens", name));
    }
}
