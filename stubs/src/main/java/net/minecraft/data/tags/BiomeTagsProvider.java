// Stand-in for Minecraft's BiomeTagsProvider (with Forge's constructor): only what shifted_lens calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BiomeTagsProvider extends TagsProvider<Biome> {
    public BiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, ForgeRegistries.Keys.BIOMES, lookupProvider, modId, existingFileHelper);
    }
}
