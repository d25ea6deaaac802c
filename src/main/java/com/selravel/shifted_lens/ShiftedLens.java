/*
 * Mod entry point run when the loader constructs the mod. It hooks each content register to the
 * mod event bus and registers the common config. It then picks a side-specific proxy, initializes
 * it at once and defers its client setup to the client setup event. PROXY is shared static state
 * that stays null until this constructor has run.
 */
package com.selravel.shifted_lens;

import com.selravel.shifted_lens.registry.SLBlockEntities;
import com.selravel.shifted_lens.registry.SLBlocks;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLItems;
import com.selravel.shifted_lens.registry.SLPaintings;
import com.selravel.shifted_lens.registry.SLParticles;
import com.selravel.shifted_lens.registry.SLSoundEvents;
import com.selravel.shifted_lens.utils.ClientProxy;
import com.selravel.shifted_lens.utils.CommonProxy;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The same id is the namespace of every texture path the mod's renderers use.
 */
@Mod("shifted_lens")
public class ShiftedLens
{
    public static CommonProxy PROXY;

    public ShiftedLens() {
        // The registers only hook this bus here; their entries are created later, when the bus
        // fires its registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SLBlocks.BLOCKS.register(modEventBus);
        SLItems.ITEMS.register(modEventBus);
        SLEntities.ENTITY_TYPES.register(modEventBus);
        SLBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        SLParticles.PARTICLE_TYPES.register(modEventBus);
        SLSoundEvents.SOUND_EVENTS.register(modEventBus);
        SLPaintings.PAINTING_VARIANTS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ShiftedLensConfig.SPEC);

        // Each side is given a supplier of a supplier, so ClientProxy is only loaded on a physical
        // client; a dedicated server gets a CommonProxy.
        PROXY = DistExecutor.unsafeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);
        PROXY.init();
        // Registered on both sides, but the client setup event only fires on a client, so
        // clientInit never runs on a dedicated server.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> PROXY.clientInit());
    }
}
