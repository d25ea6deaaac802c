// Stand-in for Minecraft's Attribute: only what shifted_lens calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Sets no range, unlike Minecraft's RangedAttribute, which clamps.
 */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    public Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public String toString() {
        return this.descriptionId;
    }
}
