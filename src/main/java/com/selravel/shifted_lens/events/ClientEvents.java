/*
 * Sets up the mod's client-side drawing in two handlers on the mod event bus. One binds each
 * SLModelLayers key to the function that builds its mesh, and the other ties entity and block
 * entity types to renderer constructors. All six keys declared in SLModelLayers get a definition
 * here. Every mesh builder and renderer constructor is passed as a method reference, so nothing is
 * built until Forge calls it.
 */
package com.selravel.shifted_lens.events;

import com.selravel.shifted_lens.client.model.FlyingFishModel;
import com.selravel.shifted_lens.client.renderer.FlyingFishRenderer;
import com.selravel.shifted_lens.client.renderer.SLElderGuardianRenderer;
import com.selravel.shifted_lens.client.renderer.SLGhastRenderer;
import com.selravel.shifted_lens.client.renderer.SLGlowSquidRenderer;
import com.selravel.shifted_lens.client.renderer.SLGuardianRenderer;
import com.selravel.shifted_lens.client.renderer.SLSalmonRenderer;
import com.selravel.shifted_lens.client.renderer.SLSquidRenderer;
import com.selravel.shifted_lens.client.renderer.blockentity.WhirligigRenderer;
import com.selravel.shifted_lens.client.renderer.remodels.GhastRemodelModel;
import com.selravel.shifted_lens.client.renderer.remodels.GuardianRemodelModel;
import com.selravel.shifted_lens.client.renderer.remodels.SalmonRemodelModel;
import com.selravel.shifted_lens.client.renderer.remodels.SquidRemodelModel;
import com.selravel.shifted_lens.registry.SLBlockEntities;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLModelLayers;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With value Dist.CLIENT, Forge subscribes this class only on a client, and LoadTest's
 * dedicated-server run checks that the name ClientEvents never shows up in the server's output.
 */
@Mod.EventBusSubscriber(modid = "shifted_lens", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each registration hands over a method reference, not a built definition, so the mesh is
        // made only when Forge asks for it.
        event.registerLayerDefinition(SLModelLayers.GHAST_REMODEL, GhastRemodelModel::createBodyLayer);
        event.registerLayerDefinition(SLModelLayers.GUARDIAN_REMODEL, GuardianRemodelModel::createBodyLayer);
        event.registerLayerDefinition(SLModelLayers.SQUID_REMODEL, SquidRemodelModel::createBodyLayer);
        event.registerLayerDefinition(SLModelLayers.SALMON_REMODEL, SalmonRemodelModel::createBodyLayer);
        // The whirligig mesh builder sits on WhirligigRenderer itself, the same class whose
        // constructor is registered for the block entity in the next handler.
        event.registerLayerDefinition(SLModelLayers.WHIRLIGIG, WhirligigRenderer::createMesh);
        event.registerLayerDefinition(SLModelLayers.FLYING_FISH, FlyingFishModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The vanilla types' renderers are replaced by ones that pick the remodel or vanilla per frame.
        event.registerEntityRenderer(EntityType.f_20453_, SLGhastRenderer::new);
        event.registerEntityRenderer(EntityType.f_20455_, SLGuardianRenderer::new);
        event.registerEntityRenderer(EntityType.f_20563_, SLElderGuardianRenderer::new);
        event.registerEntityRenderer(EntityType.f_20480_, SLSquidRenderer::new);
        event.registerEntityRenderer(EntityType.f_147034_, SLGlowSquidRenderer::new);
        event.registerEntityRenderer(EntityType.f_20519_, SLSalmonRenderer::new);
        // The mod's own types are read with get(), which works because this event comes after the
        // registries are filled. ThrownItemRenderer draws the snowball as an item: the stack
        // ToothedSnowballItem hands it.
        event.registerEntityRenderer(SLEntities.TOOTHED_SNOWBALL.get(), ThrownItemRenderer::new);
        event.registerBlockEntityRenderer(SLBlockEntities.WHIRLIGIG_BLOCK_ENTITY.get(), WhirligigRenderer::new);
        event.registerEntityRenderer(SLEntities.FLYING_FISH.get(), FlyingFishRenderer::new);
    }
}
