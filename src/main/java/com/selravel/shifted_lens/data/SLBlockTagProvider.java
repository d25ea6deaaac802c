/*
 * Generates block tags for the shifted_lens namespace. It fills one mod tag from the Forge sand
 * tag, and it adds the whirligig and whirlibox blocks to one vanilla block tag each.
 */
package com.selravel.shifted_lens.data;

import com.selravel.shifted_lens.registry.SLBlocks;
import com.selravel.shifted_lens.registry.tags.SLBlockTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class SLBlockTagProvider extends BlockTagsProvider {
    public SLBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper fileHelper) {
        super(output, provider, "shifted_lens", fileHelper);
    }

    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        // Adds the whole sand tag as a nested entry, so any block in that tag counts as camel
        // spawnable here.
        this.m_206424_(SLBlockTags.CAMEL_SPAWNABLE_ON).m_206428_(Tags.Blocks.SAND);

        // The calls to get() read the registered blocks, so registration must be complete before
        // tags are generated.
        this.m_206424_(BlockTags.f_144282_).m_255245_(SLBlocks.WHIRLIBOX.get());
        this.m_206424_(BlockTags.f_144280_).m_255245_(SLBlocks.WHIRLIGIG.get());
    }
}
