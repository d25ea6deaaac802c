// Stand-in for Minecraft's Property: only what shifted_lens calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Properties compare by identity in this stub, while Minecraft's compare by class, name and
 * values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> m_6908_() {
        return this.values;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
