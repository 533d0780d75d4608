/*
 * Declares 30 particle types in the diamethyst_arrows namespace as deferred registry entries: a
 * signal variant and a cozy variant for each of 15 smoke colors. Nothing is constructed until
 * register(IEventBus) has handed PARTICLE_TYPES to the mod event bus and that bus fires the
 * particle type registry event, so the RegistryObject fields resolve only after that point. Each
 * entry is a SimpleParticleType built with true, so the objects carry no color of their own and
 * differ only by registry name. The 15 color names match the colored smoke arrows in DAItemInit,
 * but nothing here links the two.
 */
package com.gartario.diamethyst_arrows.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DAParticleInit {
    /**
     * The wildcard ParticleType<?> lets this one register hold any particle type. It must stay
     * above the entries, because static fields initialize top to bottom and an entry placed first
     * would call register on a null field.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "diamethyst_arrows");

    /**
     * Within each color pair, the _signal or _cozy suffix is the only difference. Here they give
     * the IDs diamethyst_arrows:da_black_colored_smoke_particles_signal and
     * diamethyst_arrows:da_black_colored_smoke_particles_cozy.
     */
    public static final RegistryObject<SimpleParticleType> BLACK_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_black_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    /**
     * The field keeps the SimpleParticleType type rather than ParticleType<?>. Because
     * SimpleParticleType is its own ParticleOptions, the value from get() can be passed directly
     * wherever options are expected.
     */
    public static final RegistryObject<SimpleParticleType> BLACK_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_black_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * A new color follows this same shape: two entries with matching prefixes, the two suffixes
     * and the same true argument. DeferredRegister throws on a repeated name.
     */
    public static final RegistryObject<SimpleParticleType> RED_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_red_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> RED_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_red_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> GREEN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_green_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> GREEN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_green_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> BROWN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_brown_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> BROWN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_brown_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> BLUE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_blue_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> BLUE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_blue_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> PURPLE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_purple_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> PURPLE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_purple_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> CYAN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_cyan_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> CYAN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_cyan_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * Multiword colors keep their underscore inside the name, as in
     * da_light_gray_colored_smoke_particles_cozy. Any code that builds these names from a color
     * must do the same.
     */
    public static final RegistryObject<SimpleParticleType> LIGHT_GRAY_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_light_gray_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> LIGHT_GRAY_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_light_gray_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> GRAY_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_gray_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> GRAY_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_gray_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> PINK_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_pink_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> PINK_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_pink_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * Renaming any of these strings changes the registry ID, so anything keyed on the old ID will
     * no longer find the type.
     */
    public static final RegistryObject<SimpleParticleType> LIME_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_lime_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> LIME_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_lime_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> YELLOW_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_yellow_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> YELLOW_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_yellow_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> LIGHT_BLUE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_light_blue_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> LIGHT_BLUE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_light_blue_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> MAGENTA_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_magenta_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> MAGENTA_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_magenta_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * Orange is the last of the 15 pairs. There is no white pair, and no plain uncolored smoke
     * type is declared here.
     */
    public static final RegistryObject<SimpleParticleType> ORANGE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_orange_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> ORANGE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_orange_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * Attaches the queued particle types to the given bus so they are created during its registry
     * event. Call it once, before that event fires, or the fields above stay unresolved.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
