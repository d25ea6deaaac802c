/*
 * Names the block tag that CamelExtension checks the block under a camel's spawn position against.
 */
package com.selravel.shifted_lens.registry.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class SLBlockTags
{
    public static final TagKey<Block> CAMEL_SPAWNABLE_ON = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("shifted_lens", "camel_spawnable_on"));
}
