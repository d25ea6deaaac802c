// Stand-in for Minecraft's BlockTags: only what shifted_lens calls, plus the ground vanilla animals spawn on.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final TagKey<Block> ANIMALS_SPAWNABLE_ON = create("animals_spawnable_on");
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation(name));
    }
}
