/*
 * Checks what loading the mod leaves behind: registry entries, config defaults and which event
 * buses hold which subscriber classes. It also checks that a dedicated server started in a
 * separate JVM loads without touching client classes.
 */
package com.selravel.shifted_lens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.events.ForgeEvents;
import com.selravel.shifted_lens.events.ModEvents;
import com.selravel.shifted_lens.events.ServerEvents;
import com.selravel.shifted_lens.registry.SLParticles;
import com.selravel.shifted_lens.registry.SLSoundEvents;

import java.lang.management.ManagementFactory;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeEach
    void load() {
        Host.load();
    }

    @Test
    void registriesHoldWhatTheModRegistered() {
        // assertSame requires the identical object, not just an equal one, so the registry must
        // hold what SLParticles made.
        assertSame(SLParticles.WHIRLIWIND.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("shifted_lens", "whirliwind")));
        for (String sound : List.of("entity.squill.squirt", "entity.squill.hurt", "entity.squill.death")) {
            assertTrue(ForgeRegistries.SOUND_EVENTS.getKeys().contains(new ResourceLocation("shifted_lens", sound)), sound);
        }
        assertEquals(new ResourceLocation("shifted_lens", "entity.squill.squirt"), SLSoundEvents.SQUILL_SQUIRT.get().m_11660_());
    }

    @Test
    void configHoldsEveryFlagTheCodeReads() {
        // These nine flags default to on, while MILKABLE_EVERYTHING defaults to off.
        List<ForgeConfigSpec.BooleanValue> on = List.of(ShiftedLensConfig.GHAST_REVAMP, ShiftedLensConfig.GUARDIAN_REVAMP, ShiftedLensConfig.SQUID_REVAMP,
                ShiftedLensConfig.SALMON_REVAMP, ShiftedLensConfig.TROPICAL_FISH_REVAMP, ShiftedLensConfig.COD_REVAMP, ShiftedLensConfig.BETTER_FISH_FLOPPING,
                ShiftedLensConfig.THROWABLE_FIRE_CHARGES, ShiftedLensConfig.MILKABLE_SQUIDS);
        on.forEach(flag -> assertTrue(flag.get(), flag.getPath()));
        assertFalse(ShiftedLensConfig.MILKABLE_EVERYTHING.get());
        assertTrue(ShiftedLensConfig.SQUILL_SPAWN_HEIGHT.get() > 0);
        // The spec must hold exactly these entries: nine flags plus MILKABLE_EVERYTHING and
        // SQUILL_SPAWN_HEIGHT make 11, so adding a config value means adding it to this test.
        assertEquals(on.size() + 2, ShiftedLensConfig.SPEC.values().size());
    }

    @Test
    void subscribersAreOnTheirBuses() {
        assertTrue(StandInLoader.modBus("shifted_lens").subscribers().contains(ModEvents.class.getName()));
        assertTrue(MinecraftForge.EVENT_BUS.subscribers().contains(ForgeEvents.class.getName()));
        // ModEvents belongs on the mod bus only, so finding it on the Forge bus fails here.
        assertFalse(MinecraftForge.EVENT_BUS.subscribers().contains(ModEvents.class.getName()));
    }

    @Test
    void dedicatedServerLoadsWithoutClientClasses() throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // The child JVM gets the same java binary, any -javaagent arguments and the class path,
        // then runs the loader's main with --server.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-javaagent:")).toList());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), StandInLoader.class.getName(), "--server"));
        Process server = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a child that fills its pipe cannot
        // stall the wait.
        String out = new String(server.getInputStream().readAllBytes());
        assertEquals(0, server.waitFor(), out);
        assertTrue(out.contains(ServerEvents.class.getName()) && out.contains(ForgeEvents.class.getName()), out);
        // None of these names may appear, matching the Dist.CLIENT limit on ClientEvents and any
        // client-only renderers or mixins.
        assertFalse(out.contains("ClientEvents") || out.contains("Renderer for") || out.contains("mixins.client"), out);
    }
}
