// Stand-in for Minecraft's SquidRenderer: only what shifted_lens calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SquidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

/**
 * Unlike Minecraft, the squid's body tilt and tentacle-angle bob are not applied.
 */
public class SquidRenderer<T extends Squid> extends MobRenderer<T, SquidModel<T>> {
    private static final ResourceLocation SQUID_LOCATION = new ResourceLocation("textures/entity/squid/squid.png");

    public SquidRenderer(EntityRendererProvider.Context context, SquidModel<T> model) {
        super(context, model, 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return SQUID_LOCATION;
    }
}
