// Stand-in for Minecraft's ResourceLocation: only what shifted_lens calls.
package net.minecraft.resources;

import java.util.Objects;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // Unlike Minecraft, no characters are validated and ":x" keeps an empty namespace instead
        // of minecraft.
        this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public String m_135827_() {
        return this.namespace;
    }

    public String m_135815_() {
        return this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.namespace, this.path);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public int compareTo(ResourceLocation other) {
        // Minecraft orders by path first, then namespace.
        return this.toString().compareTo(other.toString());
    }
}
