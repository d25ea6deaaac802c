// Stand-in for Forge's ForgeConfigSpec: only what shifted_lens calls; values live in memory.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /** What the loader does when it loads the config file: every value starts at its default. */
    public void load() {
        this.values.forEach(value -> value.reset());
        this.loaded = true;
    }

    public List<ConfigValue<?>> values() {
        return Collections.unmodifiableList(this.values);
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment text is dropped in this stub, while Forge's builder keeps it and writes it
         * above the next value in the config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            this.path.add(name);
            return this;
        }

        public Builder pop() {
            this.path.remove(this.path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return this.add(new BooleanValue(this.pathOf(name), defaultValue));
        }

        /**
         * This stub ignores min and max, so a value outside the range is neither rejected nor
         * corrected the way Forge's range check does it; only the default is kept.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return this.add(new IntValue(this.pathOf(name), defaultValue));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(this.values));
        }

        private String pathOf(String name) {
            List<String> full = new ArrayList<>(this.path);
            full.add(name);
            return String.join(".", full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            this.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public String getPath() {
            return this.path;
        }

        public T get() {
            if (this.spec == null || !this.spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return this.value;
        }

        public void set(T value) {
            this.value = value;
        }

        void reset() {
            this.value = this.defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue) {
            super(path, defaultValue);
        }
    }
}
