/*
 * Names the model layers the mod's client code uses, each a shifted_lens resource location with
 * the layer name main. ClientEvents gives all six a mesh builder. Since every layer name is main,
 * only the path after shifted_lens tells one key from another.
 */
package com.selravel.shifted_lens.registry;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class SLModelLayers
{
    public static final ModelLayerLocation WHIRLIGIG = new ModelLayerLocation(new ResourceLocation("shifted_lens", "whirligig"), "main");
    public static final ModelLayerLocation GHAST_REMODEL = new ModelLayerLocation(new ResourceLocation("shifted_lens", "ghast_remodel"), "main");
    public static final ModelLayerLocation GUARDIAN_REMODEL = new ModelLayerLocation(new ResourceLocation("shifted_lens", "guardian_remodel"), "main");
    public static final ModelLayerLocation SQUID_REMODEL = new ModelLayerLocation(new ResourceLocation("shifted_lens", "squid_remodel"), "main");
    public static final ModelLayerLocation SALMON_REMODEL = new ModelLayerLocation(new ResourceLocation("shifted_lens", "salmon_remodel"), "main");
    public static final ModelLayerLocation FLYING_FISH = new ModelLayerLocation(new ResourceLocation("shifted_lens", "flying_fish"), "main");
}
