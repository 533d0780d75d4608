/*
 * Loads the mod once on the client dist while capturing everything it prints to stderr. It then
 * points the particle engine at a client level and builds every entity renderer into the shared
 * static map. The tests check the setup log, the mod's particle types, each mod arrow renderer's
 * texture file and the config screen entries. They also check that five renderers change texture
 * when their arrow's flag is set, and that each coloured smoke particle keeps its colour and
 * alpha, fades over its last sixty ticks, then dies. LOG, LEVEL and renderers are all filled in
 * load() before any test reads them.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.init.DAEntityTypeInit;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading on the client dist: renderers pick their texture, coloured smoke particles tint, live and fade. */
class ClientTest {
    /**
     * Prefix of the mod's own projectile textures. PLAIN is the base mod's arrow texture, which
     * some renderers switch to once their arrow's flag is set.
     */
    private static final String DA = "diamethyst_arrows:textures/entity/projectiles/";
    private static final String PLAIN = "diamethysts:textures/entity/projectiles/arrow.png";
    /**
     * Collects stderr written during the load, for the setup-line check.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * Level that particles tick in and that test arrows are created in.
     */
    private static final ClientLevel LEVEL = new ClientLevel(new DimensionType(false));
    private static Map<EntityType<?>, EntityRenderer<?>> renderers;

    @BeforeAll
    static void load() {
        PrintStream err = System.err;
        // Auto-flush is on, so each write reaches LOG at once. The finally block restores stderr
        // even if loading throws, so later output is not swallowed.
        System.setErr(new PrintStream(LOG, true));
        try {
            TestHost.load(Dist.CLIENT);
        } finally {
            System.setErr(err);
        }
        // Must come before particle() is called, so new particles have a level to live in.
        ModLoader.getParticleEngine().setLevel(LEVEL);
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    }

    private static List<ResourceLocation> particleIds() {
        // Read fresh from the registry on every call, keeping only ids in the mod's namespace.
        return BuiltInRegistries.PARTICLE_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(DiamethystArrows.MOD_ID)).toList();
    }

    private static Particle particle(ResourceLocation id) {
        // The cast assumes every mod particle type is a SimpleParticleType. Position and velocity
        // are all zero.
        return ModLoader.getParticleEngine().createParticle((SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.get(id), 0, 0, 0, 0, 0, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> String texture(T entity) {
        // The map is keyed by wildcard types, so the renderer is cast to match the entity's own
        // type. A type with no renderer gives null from get and fails here.
        return ((EntityRenderer<T>) renderers.get(entity.getType())).getTextureLocation(entity).toString();
    }

    @Test
    void loadingOnTheClientRegistersProvidersRenderersAndTheConfigScreen() {
        // The whole log is the failure message, so a miss shows what was printed.
        assertTrue(LOG.toString().contains("Diamethyst Arrows client setup"), LOG.toString());
        assertEquals(30, particleIds().size());
        particleIds().forEach(id -> assertNotNull(particle(id), id.toString()));

        List<EntityType<?>> arrows = renderers.keySet().stream().filter(type -> BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals(DiamethystArrows.MOD_ID)).toList();
        assertEquals(27, arrows.size());
        for (EntityType<?> type : arrows) {
            // A freshly created arrow is in its default state. Its namespace:path texture becomes
            // a classpath lookup, so "diamethyst_arrows:textures/entity/projectiles/arrow_web.png"
            // is looked for at
            // "/assets/diamethyst_arrows/textures/entity/projectiles/arrow_web.png".
            ResourceLocation texture = ResourceLocation.parse(texture(type.create(LEVEL)));
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
        }

        ModContainer mod = ModLoader.getMods().stream().filter(container -> container.getModId().equals(DiamethystArrows.MOD_ID)).findFirst().orElseThrow();
        // The screen is created with a null parent, and the cast assumes the factory returns a
        // ConfigurationScreen.
        List<String> entries = ((ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null)).getEntries();
        assertEquals(41, entries.size());
        // Each entry's section is the text between the "common: " prefix and its first dot, so an
        // entry shaped "common: web_arrow.x" gives "web_arrow". Because distinct keeps first
        // appearances, this also checks the order of the sections.
        assertEquals(List.of("web_arrow", "weeping_arrow", "wither_arrow", "smoke_arrow", "water_arrow", "lava_arrow", "water_sponge_arrow",
                "lava_sponge_arrow", "glow_arrow", "dragon_breath_arrow", "bone_arrow", "slime_arrow"),
                entries.stream().map(entry -> entry.substring("common: ".length(), entry.indexOf('.'))).distinct().toList());
    }

    /**
     * Checks the texture of a fresh arrow, sets its flag to true through the setter, then checks
     * the texture again.
     */
    private static <T extends Entity> void assertTextures(EntityType<T> type, BiConsumer<T, Boolean> setState, String before, String after) {
        T arrow = type.create(LEVEL);
        assertEquals(before, texture(arrow));
        setState.accept(arrow, true);
        assertEquals(after, texture(arrow));
    }

    @Test
    void stateDependentRenderersChangeTextureWithTheirArrowsState() {
        // The web, orange smoke and slime arrows fall back to the plain texture once their flag is
        // set, while the two sponges switch to their wet and saturated textures.
        assertTextures(DAEntityTypeInit.WEB_ARROW.get(), DAWebArrowEntity::setWebWasPlaced, DA + "arrow_web.png", PLAIN);
        assertTextures(DAEntityTypeInit.ORANGE_SMOKE_ARROW.get(), DAOrangeSmokeArrowEntity::setGeneratedSmoke, DA + "arrow_smoke.png", PLAIN);
        assertTextures(DAEntityTypeInit.WATER_SPONGE_ARROW.get(), DAWaterSpongeArrowEntity::setAbsorbedWater, DA + "arrow_water_sponge.png", DA + "arrow_water_sponge_wet.png");
        assertTextures(DAEntityTypeInit.LAVA_SPONGE_ARROW.get(), DALavaSpongeArrowEntity::setAbsorbedLava, DA + "arrow_lava_sponge.png", DA + "arrow_lava_sponge_sat.png");
        assertTextures(DAEntityTypeInit.SLIME_ARROW.get(), DASlimeArrowEntity::setSlimeWasSpawned, DA + "arrow_slime.png", PLAIN);
    }

    private static void tick(Particle particle, int times) {
        // Zero or fewer times ticks nothing.
        for (int i = 0; i < times; i++) {
            particle.tick();
        }
    }

    @Test
    void colouredSmokeParticlesTintLiveAndFadeOverTheirLastSixtyTicks() {
        Map<String, List<Float>> colours = new HashMap<>();
        for (ResourceLocation id : particleIds()) {
            boolean signal = id.getPath().endsWith("_signal");
            Particle particle = particle(id);
            float[] colour = particle.getColor();
            List<Float> rgb = List.of(colour[0], colour[1], colour[2]);
            // The key drops a trailing "_signal" or "_cozy", so both variants of one colour share
            // a key. put returns the colour stored before, and the check below requires it to be
            // equal.
            List<Float> other = colours.put(id.getPath().replaceAll("_(signal|cozy)$", ""), rgb);
            assertTrue(other == null || other.equals(rgb), id.toString());
            // Signal particles start at alpha 0.95 and live 280 to 329 ticks. All others start at
            // 0.9 and live 80 to 129 ticks.
            float alpha = signal ? 0.95F : 0.9F;
            assertEquals(alpha, colour[3], id.toString());
            int lifetime = particle.getLifetime();
            int base = signal ? 280 : 80;
            assertTrue(lifetime >= base && lifetime < base + 50, id + " lives " + lifetime);

            // For a lifetime of 100: alpha is still full after 39 ticks and has dropped by 0.9
            // after 99. The particle is still alive at 100 and dead at 101.
            tick(particle, lifetime - 61);
            assertEquals(alpha, particle.getColor()[3], id.toString());
            tick(particle, 60);
            // A tolerance is needed because the faded alpha comes from float arithmetic.
            assertEquals(alpha - 0.9F, particle.getColor()[3], 1.0E-4, id.toString());
            tick(particle, 1);
            assertTrue(particle.isAlive(), id.toString());
            tick(particle, 1);
            assertFalse(particle.isAlive(), id.toString());
        }
        // Thirty ids share fifteen distinct colours, and none is left at pure white.
        assertEquals(15, new HashSet<>(colours.values()).size());
        assertFalse(colours.containsValue(List.of(1.0F, 1.0F, 1.0F)));
    }
}
