/*
 * Generates painting variant tags for shifted_lens. It adds every variant held by
 * SLPaintings.PAINTING_VARIANTS to one vanilla painting tag, so that tag always tracks the
 * register.
 */
package com.selravel.shifted_lens.data;

import com.selravel.shifted_lens.registry.SLPaintings;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PaintingVariantTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.PaintingVariantTags;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class SLPaintingTagProvider extends PaintingVariantTagsProvider {
    public SLPaintingTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(packOutput, lookupProvider, "shifted_lens", existingFileHelper);
    }

    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        // A single appender collects all the entries, so each variant becomes one entry in the
        // same vanilla tag.
        TagsProvider.TagAppender<PaintingVariant> builder = this.m_206424_(PaintingVariantTags.f_215870_);
        // The loop reads the register's entries, so a newly registered variant joins the tag with
        // no change here. An empty register adds nothing.
        for (RegistryObject<PaintingVariant> variant : SLPaintings.PAINTING_VARIANTS.getEntries()) {
            // The entry is added by resource key, so the variant object itself never has to be
            // resolved.
            builder.m_255204_(variant.getKey());
        }
    }
}
