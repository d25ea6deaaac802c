// Stand-in for Forge's mod loader: finds the mods on the classpath, constructs them with their mod bus,
// registers their subscribers, posts the lifecycle events in Forge's order and prints what was registered
// and the mixins applied (with --data DIR: posts GatherDataEvent and writes what the providers generate under DIR).
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinAgent;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    /** The vanilla holders the game initialises at bootstrap, before any mod loads. */
    private static final List<String> BOOTSTRAP = List.of("net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
            "net.minecraft.world.entity.EntityType");
    private static final Map<String, EventBus> MOD_BUSES = new LinkedHashMap<>();
    private static Dist loaded;

    private record Subscriber(String className, String modid, boolean modBus, List<Dist> dists) {
    }

    private StandInLoader() {
    }

    public static void main(String[] args) throws IOException {
        load(List.of(args).contains("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        int data = List.of(args).indexOf("--data");
        if (data < 0) {
            print(System.out);
        } else {
            gatherData(Paths.get(args[data + 1])).forEach(file -> System.out.println("Wrote " + file));
        }
    }

    public static EventBus modBus(String modid) {
        return MOD_BUSES.get(modid);
    }

    /** Loads every mod once per run; later calls return at once. */
    public static synchronized void load(Dist dist) {
        if (loaded != null) {
            return;
        }
        loaded = dist;
        FMLEnvironment.dist = dist;
        try {
            for (String holder : BOOTSTRAP) {
                Class.forName(holder, true, StandInLoader.class.getClassLoader());
            }
            Map<String, String> mods = new LinkedHashMap<>();
            List<Subscriber> subscribers = new ArrayList<>();
            scan(mods, subscribers);
            for (Map.Entry<String, String> mod : mods.entrySet()) {
                EventBus bus = new EventBus();
                MOD_BUSES.put(mod.getKey(), bus);
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
                ModLoadingContext.get().setActiveModId(mod.getKey());
                Class.forName(mod.getValue()).getDeclaredConstructor().newInstance();
                for (Subscriber subscriber : subscribers) {
                    if (subscriber.modid().equals(mod.getKey()) && subscriber.dists().contains(dist)) {
                        (subscriber.modBus() ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.className()));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mods", e);
        }
        // Each value takes its default here, while Forge reads the value from the mod's TOML
        // config file on disk.
        ModLoadingContext.get().configs().forEach(config -> config.spec().load());
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            postToMods(new RegisterEvent(registry));
        }
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
        postToMods(new EntityAttributeCreationEvent(created));
        created.forEach(DefaultAttributes::put);
        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        postToMods(placements);
        placements.apply();
        Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new HashMap<>();
        DefaultAttributes.suppliers().forEach((type, supplier) -> builders.put(type, new AttributeSupplier.Builder(supplier)));
        postToMods(new EntityAttributeModificationEvent(builders));
        builders.forEach((type, builder) -> DefaultAttributes.put(type, builder.m_22265_()));
        postToMods(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            postToMods(new FMLClientSetupEvent());
            Map<ModelLayerLocation, LayerDefinition> layers = LayerDefinitions.createRoots();
            postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            EntityModelSet models = new EntityModelSet(layers);
            postToMods(new EntityRenderersEvent.RegisterRenderers());
            EntityRenderers.bake(new EntityRendererProvider.Context(models));
            BlockEntityRenderers.bake(new BlockEntityRendererProvider.Context(models));
        }
    }

    /** Data mode: posts GatherDataEvent (every provider included) and runs what the mods added; returns the files written under dir. */
    public static List<Path> gatherData(Path dir) throws IOException {
        DataGenerator generator = new DataGenerator(dir);
        postToMods(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), true));
        return generator.run();
    }

    private static void postToMods(Event event) {
        MOD_BUSES.values().forEach(bus -> bus.post(event));
    }

    /** Reads every class of each root holding META-INF/mods.toml with ASM, without loading any of them. */
    private static void scan(Map<String, String> mods, List<Subscriber> subscribers) {
        try {
            // The mods.toml file is used only to find class roots: its contents are never read,
            // and mod ids come from the @Mod annotation value alone, while Forge takes each file's
            // mod list and metadata from that toml.
            for (URL toml : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                if (toml.getProtocol().equals("jar")) {
                    try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    read(in.readAllBytes(), mods, subscribers);
                                }
                            }
                        }
                    }
                } else {
                    Path root = Paths.get(toml.toURI()).getParent().getParent();
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                            read(Files.readAllBytes(file), mods, subscribers);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void read(byte[] bytes, Map<String, String> mods, List<Subscriber> subscribers) {
        ClassReader reader = new ClassReader(bytes);
        String className = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD)) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            mods.put((String) value, className);
                        }
                    };
                }
                if (!descriptor.equals(SUBSCRIBER)) {
                    return null;
                }
                String[] modid = {""};
                boolean[] modBus = {false};
                List<Dist> dists = new ArrayList<>(List.of(Dist.values()));
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        modid[0] = (String) value;
                    }

                    @Override
                    public void visitEnum(String name, String enumDescriptor, String value) {
                        modBus[0] = value.equals("MOD");
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        dists.clear();
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String enumDescriptor, String value) {
                                dists.add(Dist.valueOf(value));
                            }
                        };
                    }

                    @Override
                    public void visitEnd() {
                        subscribers.add(new Subscriber(className, modid[0], modBus[0], dists));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    public static void print(PrintStream out) {
        out.println("Loaded on " + loaded + ": " + String.join(", ", MOD_BUSES.keySet()));
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            List<String> ids = registry.getKeys().stream().filter(id -> MOD_BUSES.containsKey(id.m_135827_())).map(Object::toString).sorted().toList();
            out.println("Registry " + registry.getRegistryKey().m_135782_() + ": " + (ids.isEmpty() ? "-" : String.join(", ", ids)));
        }
        for (ModConfig config : ModLoadingContext.get().configs()) {
            out.println("Config " + config.fileName() + ":");
            for (ForgeConfigSpec.ConfigValue<?> value : config.spec().values()) {
                out.println("  " + value.getPath() + " = " + value.get());
            }
        }
        MOD_BUSES.forEach((modid, bus) -> out.println("Subscribers on " + modid + "'s MOD bus: " + String.join(", ", bus.subscribers())));
        out.println("Subscribers on the FORGE bus: " + String.join(", ", MinecraftForge.EVENT_BUS.subscribers()));
        EntityRenderers.renderers().forEach((type, renderer) -> out.println("Renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getName()));
        BlockEntityRenderers.renderers().forEach((type, renderer) -> out.println("Renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getName()));
        MixinAgent.APPLIED.forEach(mixin -> out.println("Mixin applied: " + mixin));
    }
}
