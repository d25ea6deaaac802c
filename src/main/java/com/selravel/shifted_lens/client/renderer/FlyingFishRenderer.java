/*
 * Renders flying fish with FlyingFishModel baked from the FLYING_FISH layer, one fixed texture for
 * every fish and a 0.3-block shadow.
 */
package com.selravel.shifted_lens.client.renderer;

import com.selravel.shifted_lens.client.model.FlyingFishModel;
import com.selravel.shifted_lens.entities.FlyingFish;
import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class FlyingFishRenderer extends MobRenderer<FlyingFish, FlyingFishModel<FlyingFish>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shifted_lens", "textures/entity/flying_fish.png");

    public FlyingFishRenderer(EntityRendererProvider.Context context) {
        // All fish share this one model instance, which is why its animate step resets the pose
        // before applying each fish's states.
        super(context, new FlyingFishModel<>(context.m_174023_(SLModelLayers.FLYING_FISH)), 0.3F);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull FlyingFish entity) {
        return TEXTURE;
    }
}
