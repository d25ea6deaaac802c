// Stand-in for Minecraft's ModelLayers: only what shifted_lens calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation ELDER_GUARDIAN = main("elder_guardian");
    public static final ModelLayerLocation GHAST = main("ghast");
    public static final ModelLayerLocation f_171154_ = main("glow_squid");
    public static final ModelLayerLocation GUARDIAN = main("guardian");
    public static final ModelLayerLocation SALMON = main("salmon");
    public static final ModelLayerLocation f_171246_ = main("squid");
    public static final ModelLayerLocation TROPICAL_FISH_LARGE = main("tropical_fish_large");

    /**
     * Minecraft records each location it makes and throws on a duplicate, while nothing is
     * recorded here.
     */
    private static ModelLayerLocation main(String model) {
        return new ModelLayerLocation(new ResourceLocation(model), "main");
    }
}
