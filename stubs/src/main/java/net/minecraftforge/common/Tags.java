// Stand-in for Forge's Tags: only what shifted_lens calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> SAND = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("forge", "sand"));
    }

    public static class Biomes {
        public static final TagKey<Biome> IS_DESERT = TagKey.m_203882_(ForgeRegistries.Keys.BIOMES, new ResourceLocation("forge", "is_desert"));
    }
}
