// Stand-in for Minecraft's TagsProvider (with Forge's mod id and file helper): only what shifted_lens calls; writes each tag as Forge does.
package net.minecraft.data.tags;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    /**
     * The mod id and file helper are ignored here; Forge uses the helper to track generated tags
     * and to accept references to existing ones.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(this.getOrCreateRawBuilder(tag));
    }

    /** The entries of the tag, as written: ids, and tag ids after '#'. */
    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
        return this.builders.computeIfAbsent(tag.location(), id -> new ArrayList<>());
    }

    /** Writes data/<ns>/tags/<registry dir>/<path>.json for every tag the provider asked for. */
    public List<Path> run() throws IOException {
        // No check is made that listed ids or tags exist; Minecraft's provider fails the run on
        // missing references.
        this.m_6577_(this.lookupProvider.join());
        List<Path> written = new ArrayList<>();
        for (Map.Entry<ResourceLocation, List<String>> tag : this.builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            tag.getValue().forEach(values::add);
            json.add("values", values);
            Path file = this.output.getOutputFolder().resolve("data/" + tag.getKey().m_135827_() + "/tags/"
                    + TagLoader.tagDir(this.registryKey.m_135782_()) + "/" + tag.getKey().m_135815_() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
            written.add(file);
        }
        return written;
    }

    public static class TagAppender<T> {
        private final List<String> entries;

        protected TagAppender(List<String> entries) {
            this.entries = entries;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            this.entries.add(key.m_135782_().toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                this.m_255204_(key);
            }
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            this.entries.add("#" + tag.location());
            return this;
        }
    }
}
