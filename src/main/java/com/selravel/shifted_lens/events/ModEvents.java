/*
 * Wires mod-bus setup: attribute sets for the two added entity types, spawn placement rules for
 * SQUILL and for one vanilla type, and base attribute values for several vanilla types. It also
 * adds a dispenser behaviour for the toothed snowball item and data generation by three tag
 * providers. Each handler is static and is found through the EventBusSubscriber annotation. The
 * priorities on the vanilla spawn and attribute handlers order them after handlers of default
 * priority.
 */
package com.selravel.shifted_lens.events;

import com.selravel.shifted_lens.data.SLBiomeTagProvider;
import com.selravel.shifted_lens.data.SLBlockTagProvider;
import com.selravel.shifted_lens.data.SLPaintingTagProvider;
import com.selravel.shifted_lens.entities.FlyingFish;
import com.selravel.shifted_lens.entities.Squill;
import com.selravel.shifted_lens.entities.projectile.ToothedSnowball;
import com.selravel.shifted_lens.mixin_utils.CamelExtension;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "shifted_lens", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The builders from createAttributes are finished with m_22265_ before being stored
        // against each type.
        event.put(SLEntities.FLYING_FISH.get(), FlyingFish.createAttributes().m_22265_());
        event.put(SLEntities.SQUILL.get(), Squill.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE makes this rule take the place of any placement already registered for SQUILL,
        // with Squill::canSpawn deciding each spawn.
        event.register(SLEntities.SQUILL.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Squill::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SuppressWarnings("deprecation")
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void registerVanillaSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // LOW priority makes this run after handlers at default or higher priority, so its REPLACE
        // for EntityType.f_243976_ comes after their registrations for the same type.
        event.register(EntityType.f_243976_, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.WORLD_SURFACE_WG, CamelExtension::checkCamelSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void modifyAttributes(EntityAttributeModificationEvent event) {
        // LOWEST priority runs this after every other priority level; each add gives the listed
        // vanilla type that attribute with the given value as its default.
        event.add(EntityType.f_20556_, Attributes.f_22276_, 4.0D);
        event.add(EntityType.f_20556_, Attributes.f_22279_, 0.8D);
        event.add(EntityType.f_20563_, Attributes.f_22279_, 0.8D);
        event.add(EntityType.f_20453_, Attributes.f_22276_, 20.0D);
        event.add(EntityType.f_20453_, Attributes.f_22280_, 0.11D);
        event.add(EntityType.f_20453_, Attributes.f_22277_, 96.0D);
        event.add(EntityType.f_20455_, Attributes.f_22279_, 1.0D);
        event.add(EntityType.f_20516_, Attributes.f_22279_, 0.5D);
        event.add(EntityType.f_20517_, Attributes.f_22281_, 1.0D);
        event.add(EntityType.f_20519_, Attributes.f_22276_, 6.0D);
        event.add(EntityType.f_20519_, Attributes.f_22279_, 0.8D);
        event.add(EntityType.f_20480_, Attributes.f_22279_, 0.64D);
        event.add(EntityType.f_147034_, Attributes.f_22279_, 0.64D);
        event.add(EntityType.f_20489_, Attributes.f_22279_, 0.9D);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Dispensers fire toothed snowballs as they fire snowballs.
        event.enqueueWork(() -> DispenserBlock.m_52672_(SLItems.TOOTHED_SNOWBALL.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
                // The projectile starts at the dispenser's output position and is given the
                // dispensed stack through m_37446_; the inherited behaviour handles aiming and
                // launch.
                ToothedSnowball snowball = new ToothedSnowball(level, position.m_7096_(), position.m_7098_(), position.m_7094_());
                snowball.m_37446_(stack);
                return snowball;
            }
        }));
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // The tag providers, run by the data command into src/generated/resources.
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // Each provider is added only when event.includeServer() is true, and all three share the
        // same output, lookup future and file helper.
        generator.addProvider(event.includeServer(), new SLBiomeTagProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new SLBlockTagProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new SLPaintingTagProvider(output, lookupProvider, existingFileHelper));
    }
}
