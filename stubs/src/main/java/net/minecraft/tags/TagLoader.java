// Stand-in for Minecraft's TagLoader: reads data/<ns>/tags/<registry>/<name>.json from the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new HashMap<>();

    /** The folder a registry's tags live in, as the game names it. */
    public static String tagDir(ResourceLocation registry) {
        String path = registry.m_135815_();
        return switch (path) {
            case "block", "entity_type", "fluid", "item", "game_event" -> path + "s";
            default -> path;
        };
    }

    public static synchronized Set<ResourceLocation> ids(TagKey<?> tag) {
        Set<ResourceLocation> ids = CACHE.get(tag);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            // Cached before reading, so a '#' cycle yields a partial set; the game rejects such
            // tags.
            CACHE.put(tag, ids);
            read(tag, ids);
        }
        return Collections.unmodifiableSet(ids);
    }

    private static void read(TagKey<?> tag, Set<ResourceLocation> into) {
        String file = "data/" + tag.location().m_135827_() + "/tags/" + tagDir(tag.registry().m_135782_()) + "/" + tag.location().m_135815_() + ".json";
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
                try (InputStream in = url.openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        into.clear();
                    }
                    for (JsonElement element : json.getAsJsonArray("values")) {
                        // The required flag is ignored and every id is added; the game skips
                        // missing optional ids.
                        String entry = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
                        if (entry.startsWith("#")) {
                            into.addAll(ids(new TagKey<>(tag.registry(), new ResourceLocation(entry.substring(1)))));
                        } else {
                            into.add(new ResourceLocation(entry));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
