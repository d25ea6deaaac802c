/*
 * Runs the data generation through StandInLoader.gatherData into a JUnit temporary directory and
 * checks the tag files it writes, both against expected lists and against the files under
 * src/generated/resources. values() parses one written tag file, requires replace to be false and
 * returns the entries in file order, so the assertions also fix their order. The second test
 * compares the set of written files and each file's text with the committed copies, then checks in
 * a ServerLevel that a desert biome carries HAS_CAMELS.
 */
package com.selravel.shifted_lens.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.registry.SLPaintings;
import com.selravel.shifted_lens.registry.tags.SLBiomeTags;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 17: the data run (GatherDataEvent, the three tag providers) and the files committed from it. */
class DataGenerationTest {
    /**
     * Warm ocean biomes, in the order the tag files list them; spawns_warm_cod uses the list as
     * is, and spawns_ocean_salmon uses it followed by ocean and deep_ocean.
     */
    private static final List<String> WARM = List.of("minecraft:lukewarm_ocean", "minecraft:deep_lukewarm_ocean", "minecraft:warm_ocean");
    /**
     * Cold ocean biomes; spawns_cold_cod and spawns_cold_squid add minecraft:frozen_river after
     * them.
     */
    private static final List<String> COLD = List.of("minecraft:cold_ocean", "minecraft:deep_cold_ocean", "minecraft:frozen_ocean", "minecraft:deep_frozen_ocean");

    @TempDir
    Path out;

    @BeforeEach
    void load() {
        Host.load();
    }

    private List<String> values(String tag) throws IOException {
        // The path is data/<tag>.json, where tag holds the namespace and the tags/... path.
        JsonObject json = JsonParser.parseString(Files.readString(this.out.resolve("data/" + tag + ".json"))).getAsJsonObject();
        assertFalse(json.get("replace").getAsBoolean(), tag);
        return json.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void providersWriteTheModsTags() throws IOException {
        StandInLoader.gatherData(this.out);
        String biome = "shifted_lens/tags/worldgen/biome/";
        List<String> coldAndRiver = Stream.concat(COLD.stream(), Stream.of("minecraft:frozen_river")).toList();
        assertEquals(List.of("#forge:is_desert"), this.values(biome + "has_camels"));
        assertEquals(WARM, this.values(biome + "spawns_warm_cod"));
        assertEquals(coldAndRiver, this.values(biome + "spawns_cold_cod"));
        assertEquals(Stream.concat(WARM.stream(), Stream.of("minecraft:ocean", "minecraft:deep_ocean")).toList(), this.values(biome + "spawns_ocean_salmon"));
        assertEquals(COLD, this.values(biome + "spawns_cold_ocean_salmon"));
        assertEquals(List.of("minecraft:frozen_river"), this.values(biome + "spawns_cold_river_salmon"));
        assertEquals(coldAndRiver, this.values(biome + "spawns_cold_squid"));
        assertEquals(List.of("#forge:sand"), this.values("shifted_lens/tags/blocks/camel_spawnable_on"));
        assertEquals(List.of("shifted_lens:whirlibox"), this.values("minecraft/tags/blocks/mineable/pickaxe"));
        assertEquals(List.of("shifted_lens:whirligig"), this.values("minecraft/tags/blocks/mineable/axe"));
        // The placeable tag lists every entry of PAINTING_VARIANTS, in the order getEntries()
        // returns them.
        assertEquals(SLPaintings.PAINTING_VARIANTS.getEntries().stream().map(variant -> variant.getId().toString()).toList(),
                this.values("minecraft/tags/painting_variant/placeable"));
    }

    @Test
    void committedFilesAreWhatAFreshRunWritesAndTheModCarriesThem() throws IOException {
        Path committed = Paths.get("src/generated/resources");
        List<Path> written = StandInLoader.gatherData(this.out);
        try (Stream<Path> files = Files.walk(committed)) {
            // Both sides are relative paths, sorted, so the test fails on any file that is written
            // but not committed, or committed but not written.
            assertEquals(files.filter(Files::isRegularFile).map(committed::relativize).sorted().toList(), written.stream().map(this.out::relativize).sorted().toList());
        }
        for (Path file : written) {
            // Contents must match as text, file by file, and a failure names the file.
            assertEquals(Files.readString(committed.resolve(this.out.relativize(file))), Files.readString(file), file.toString());
        }
        ServerLevel level = new ServerLevel();
        level.setBiome(Biomes.DESERT);
        // has_camels holds #forge:is_desert, and the desert biome at f_121853_ answers true for
        // HAS_CAMELS.
        assertTrue(level.m_204166_(BlockPos.f_121853_).m_203656_(SLBiomeTags.HAS_CAMELS));
    }
}
