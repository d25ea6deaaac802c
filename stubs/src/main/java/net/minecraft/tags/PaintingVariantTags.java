// Stand-in for Minecraft's PaintingVariantTags: only what shifted_lens calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.ForgeRegistries;

public class PaintingVariantTags {
    public static final TagKey<PaintingVariant> f_215870_ = TagKey.m_203882_(ForgeRegistries.Keys.PAINTING_VARIANTS, new ResourceLocation("placeable"));
}
