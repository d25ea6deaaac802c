/*
 * Generates biome tag data for the "shifted_lens" namespace as a BiomeTagsProvider. The
 * constructor hands the output, lookup future and file helper to the superclass. The overridden
 * method then fills each SLBiomeTags key, either from a whole tag or from explicit biome
 * constants.
 */
package com.selravel.shifted_lens.data;

import com.selravel.shifted_lens.registry.tags.SLBiomeTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SLBiomeTagProvider extends BiomeTagsProvider {

	public SLBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper helper) {
		super(output, provider, "shifted_lens", helper);
	}

	@Override
	public void m_6577_(@NotNull HolderLookup.Provider provider) {
		// HAS_CAMELS takes the Forge desert biome tag as a whole instead of listing biomes, so its
		// members follow whatever that tag holds.
		this.m_206424_(SLBiomeTags.HAS_CAMELS).m_206428_(Tags.Biomes.IS_DESERT);
		this.m_206424_(SLBiomeTags.SPAWNS_WARM_COD).m_211101_(Biomes.f_48167_, Biomes.f_48170_, Biomes.f_48166_);
		this.m_206424_(SLBiomeTags.SPAWNS_COLD_COD).m_211101_(Biomes.f_48168_, Biomes.f_48171_, Biomes.f_48211_, Biomes.f_48172_, Biomes.f_48212_);
		// The three biomes of SPAWNS_WARM_COD open this list too, so one biome can sit in several
		// keys at once.
		this.m_206424_(SLBiomeTags.SPAWNS_OCEAN_SALMON).m_211101_(Biomes.f_48167_, Biomes.f_48170_, Biomes.f_48166_, Biomes.f_48174_, Biomes.f_48225_);
		// The five cold-cod biomes are split across the two cold salmon keys: the first four go
		// here, and f_48212_ goes to SPAWNS_COLD_RIVER_SALMON alone.
		this.m_206424_(SLBiomeTags.SPAWNS_COLD_OCEAN_SALMON).m_211101_(Biomes.f_48168_, Biomes.f_48171_, Biomes.f_48211_, Biomes.f_48172_);
		this.m_206424_(SLBiomeTags.SPAWNS_COLD_RIVER_SALMON).m_255204_(Biomes.f_48212_);
		// Lists the same five biomes as SPAWNS_COLD_COD, but the two lists are separate and
		// changing one leaves the other as it is.
		this.m_206424_(SLBiomeTags.SPAWNS_COLD_SQUID).m_211101_(Biomes.f_48168_, Biomes.f_48171_, Biomes.f_48211_, Biomes.f_48172_, Biomes.f_48212_);
	}
}
