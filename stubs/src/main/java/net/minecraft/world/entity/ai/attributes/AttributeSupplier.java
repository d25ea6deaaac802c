// Stand-in for Minecraft's AttributeSupplier: only what shifted_lens calls; base values per attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean hasAttribute(Attribute attribute) {
        return this.values.containsKey(attribute);
    }

    public double getBaseValue(Attribute attribute) {
        Double value = this.values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    public Map<Attribute, Double> values() {
        return this.values;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder() {
        }

        /** Forge's copy of an existing supplier, for modification. */
        public Builder(AttributeSupplier supplier) {
            this.values.putAll(supplier.values);
        }

        public Builder m_22268_(Attribute attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public Builder m_22266_(Attribute attribute) {
            return this.m_22268_(attribute, attribute.getDefaultValue());
        }

        public boolean hasAttribute(Attribute attribute) {
            return this.values.containsKey(attribute);
        }

        /**
         * The builder stays changeable after building, unlike Minecraft, which throws on later
         * changes.
         */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.values);
        }
    }
}
