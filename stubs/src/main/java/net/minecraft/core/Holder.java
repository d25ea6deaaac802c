// Stand-in for Minecraft's Holder: only what shifted_lens calls.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    boolean m_203656_(TagKey<T> tag);

    Optional<ResourceKey<T>> m_203543_();

    /** A registered value under its key. */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        public T m_203334_() {
            return this.value;
        }

        public boolean m_203656_(TagKey<T> tag) {
            return tag.contains(this.key.m_135782_());
        }

        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(this.key);
        }
    }
}
