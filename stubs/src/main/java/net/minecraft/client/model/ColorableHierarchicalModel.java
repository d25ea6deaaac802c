// Stand-in for Minecraft's ColorableHierarchicalModel: only what shifted_lens calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/**
 * Has no tint colour, unlike Minecraft's, which multiplies one in when rendering.
 */
public abstract class ColorableHierarchicalModel<E extends Entity> extends HierarchicalModel<E> {
}
