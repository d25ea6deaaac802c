/*
 * Names two entity type tags in the shifted_lens namespace, built by create from the entity type
 * registry key and the given path.
 */
package com.selravel.shifted_lens.registry.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class SLEntityTags
{
    public static final TagKey<EntityType<?>> SQUILL_TARGETS = create("squill_targets");
    public static final TagKey<EntityType<?>> GUARDIAN_TARGETS = create("guardian_targets");

    private static TagKey<EntityType<?>> create(String name) {
        return TagKey.m_203882_(ForgeRegistries.Keys.ENTITY_TYPES, new ResourceLocation("shifted_lens", name));
    }
}
