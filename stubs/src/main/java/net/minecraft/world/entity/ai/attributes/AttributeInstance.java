// Stand-in for Minecraft's AttributeInstance: only what shifted_lens calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute getAttribute() {
        return this.attribute;
    }

    public double getBaseValue() {
        return this.baseValue;
    }

    /**
     * Ignores modifiers and gives the base value, unlike Minecraft.
     */
    public double getValue() {
        return this.baseValue;
    }
}
