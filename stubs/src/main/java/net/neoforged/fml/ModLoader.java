// Stand-in for FML's mod loading: finds the mods on the class path, builds them and posts their lifecycle events.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModLoader.class);
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

    private static final List<ModContainer> MODS = new ArrayList<>();
    private static PotionBrewing potionBrewing;
    private static final ParticleEngine PARTICLE_ENGINE = new ParticleEngine();

    private ModLoader() {
    }

    /** The mods loaded, in load order. */
    public static List<ModContainer> getMods() {
        return Collections.unmodifiableList(MODS);
    }

    /** The client's particle engine, with the providers the mods registered. */
    public static ParticleEngine getParticleEngine() {
        return PARTICLE_ENGINE;
    }

    /** What the brewing stands of the started server brew. */
    public static PotionBrewing getPotionBrewing() {
        return potionBrewing;
    }

    /**
     * Loads every mod on the class path for the dist, as the game does from start to a running
     * server. Configs live under gameDir/config.
     */
    public static List<ModContainer> load(Dist dist, Path gameDir) {
        constructAndRegister(dist, gameDir);
        dispatch(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            dispatch(new FMLClientSetupEvent());
            postToMods(new RegisterParticleProvidersEvent(PARTICLE_ENGINE));
            postToMods(new EntityRenderersEvent.RegisterRenderers());
        }
        // Each tab's contents event is posted once here; the game posts it whenever a tab's
        // contents are rebuilt.
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            postToMods(new BuildCreativeModeTabContentsEvent(tab));
        }
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        potionBrewing = brewing.build();
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return getMods();
    }

    /**
     * Runs data generation as the game's data run does, on the client dist with all providers:
     * loads the mods, posts GatherDataEvent to each and runs the providers they added, writing
     * under outputDir. Configs live under gameDir/config.
     */
    public static void runData(Path outputDir, Path gameDir) {
        constructAndRegister(Dist.CLIENT, gameDir);
        DataGenerator generator = new DataGenerator(outputDir);
        CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
        postToMods(new GatherDataEvent(generator, new ExistingFileHelper(), lookupProvider));
        generator.run();
    }

    private static void constructAndRegister(Dist dist, Path gameDir) {
        Bootstrap.bootStrap();
        constructMods(dist);
        loadConfigs(gameDir.resolve("config"));
        for (Registry<?> registry : BuiltInRegistries.all()) {
            postToMods(new RegisterEvent(registry));
        }
    }

    private static void postToMods(Event event) {
        MODS.forEach(mod -> mod.getEventBus().post(event));
    }

    /**
     * Listeners run one mod after another on the calling thread; FML runs each mod's listeners for
     * these events in parallel on worker threads and keeps only enqueued work on the main thread.
     */
    private static void dispatch(ParallelDispatchEvent event) {
        postToMods(event);
        event.runQueuedWork();
    }

    private static void loadConfigs(Path configDir) {
        for (ModContainer mod : MODS) {
            for (ModConfig config : mod.getConfigs()) {
                // Only COMMON configs are read; FML also reads CLIENT configs on the client and
                // SERVER configs per world when a server starts.
                if (config.getType() == ModConfig.Type.COMMON) {
                    try {
                        Files.createDirectories(configDir);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    config.getSpec().load(configDir.resolve(config.getFileName()));
                    LOGGER.info("Loaded config {}", config.getFileName());
                }
            }
        }
    }

    private static void constructMods(Dist dist) {
        // Sorted by mod id, so mods load alphabetically; FML orders mods by their declared
        // dependencies.
        Map<String, List<Class<?>>> classesByMod = new TreeMap<>();
        try {
            for (URL toml : Collections.list(Thread.currentThread().getContextClassLoader().getResources(MODS_TOML))) {
                List<String> modIds = readModIds(toml);
                List<Class<?>> classes = scanClasses(toml);
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && !modIds.contains(mod.value())) {
                        throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + type.getName() + " is not a mod id of " + toml + ": " + modIds);
                    }
                }
                modIds.forEach(id -> classesByMod.put(id, classes));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the mods on the class path", e);
        }
        classesByMod.forEach((modId, classes) -> {
            ModContainer container = new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build());
            MODS.add(container);
            for (Class<?> type : classes) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                    registerSubscriber(type, subscriber, container.getEventBus());
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(dist)) {
                    construct(type, container, dist);
                }
            }
            LOGGER.info("Loaded mod {} on {}", modId, dist);
        });
    }

    private static void construct(Class<?> type, ModContainer container, Dist dist) {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(parameter -> {
            if (parameter == IEventBus.class) {
                return container.getEventBus();
            }
            if (parameter == ModContainer.class) {
                return container;
            }
            if (parameter == Dist.class) {
                return dist;
            }
            throw new IllegalStateException("A @Mod constructor cannot take " + parameter.getName());
        }).toArray();
        try {
            constructor.setAccessible(true);
            constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + type.getName(), e);
        }
    }

    /**
     * The class goes, as a whole, to the bus its annotation names: the game bus unless it says the
     * mod bus. Each bus refuses listeners for the other's events, and loading stops there.
     */
    private static void registerSubscriber(Class<?> type, EventBusSubscriber subscriber, IEventBus modBus) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
    }

    private static List<String> readModIds(URL toml) throws IOException {
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            Config config = TomlFormat.instance().createParser().parse(reader);
            List<Config> mods = config.get("mods");
            return mods.stream().map(mod -> mod.<String>get("modId")).toList();
        }
    }

    private static List<Class<?>> scanClasses(URL toml) throws IOException, URISyntaxException {
        String url = toml.toString();
        URI root = new URI(url.substring(0, url.length() - MODS_TOML.length()));
        if (root.getScheme().equals("jar")) {
            try (FileSystem jar = FileSystems.newFileSystem(root, Map.of())) {
                return loadClasses(jar.getPath("/"));
            }
        }
        return loadClasses(Path.of(root));
    }

    private static List<Class<?>> loadClasses(Path root) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (name.endsWith(".class") && !name.endsWith("module-info.class")) {
                    try {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    } catch (ClassNotFoundException | LinkageError e) {
                        LOGGER.debug("Skipping {}: {}", name, e.toString());
                    }
                }
            }
        }
        return classes;
    }
}
