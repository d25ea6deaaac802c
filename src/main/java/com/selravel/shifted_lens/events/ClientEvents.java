package com.selravel.shifted_lens.events;

import com.selravel.shifted_lens.client.model.FlyingFishModel;
import com.selravel.shifted_lens.client.renderer.FlyingFishRenderer;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shifted_lens", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SLModelLayers.FLYING_FISH, FlyingFishModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SLEntities.FLYING_FISH.get(), FlyingFishRenderer::new);
    }
}
