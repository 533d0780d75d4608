/*
 * Registers thirty particle types, a signal and a cozy variant for each of fifteen colors, on a
 * deferred register bound to the particle type registry. Each field holds a supplier that resolves
 * to its created type once the registry event has run. A SimpleParticleType is its own particle
 * options, so the resolved value can be passed straight to a spawn call with no extra data.
 * register hooks the whole set onto an event bus in one call.
 */
package com.gartario.diamethyst_arrows.init;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DAParticleInit {
    /**
     * This is a generic DeferredRegister keyed by the particle type registry key, unlike the
     * specialised items register used for items. The wildcard lets it hold particle types of any
     * options class, though each entry here is a SimpleParticleType.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "diamethyst_arrows");

    /**
     * The true argument sets the type's overrideLimiter flag, and each type in this file passes
     * true. Fields are typed as Supplier, so calling get before the registry event has bound the
     * entry throws instead of returning null.
     */
    public static final Supplier<SimpleParticleType> BLACK_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_black_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    /**
     * The signal and cozy variants of one color are distinct types with distinct ids, and nothing
     * here links the pair. Code choosing between them must therefore name the right field for each
     * color.
     */
    public static final Supplier<SimpleParticleType> BLACK_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_black_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> RED_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_red_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> RED_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_red_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> GREEN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_green_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> GREEN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_green_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> BROWN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_brown_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> BROWN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_brown_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> BLUE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_blue_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> BLUE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_blue_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> PURPLE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_purple_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> PURPLE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_purple_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> CYAN_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_cyan_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> CYAN_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_cyan_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    /**
     * Light gray and gray, like light blue and blue, are separate colors with separate types.
     * Two-word colors use an underscore in the path so it stays a valid lowercase resource path.
     */
    public static final Supplier<SimpleParticleType> LIGHT_GRAY_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_light_gray_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> LIGHT_GRAY_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_light_gray_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> GRAY_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_gray_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> GRAY_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_gray_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> PINK_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_pink_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> PINK_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_pink_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> LIME_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_lime_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> LIME_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_lime_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> YELLOW_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_yellow_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> YELLOW_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_yellow_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> LIGHT_BLUE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_light_blue_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> LIGHT_BLUE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_light_blue_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> MAGENTA_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_magenta_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> MAGENTA_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_magenta_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));
    /**
     * Paths follow da_<color>_colored_smoke_particles_<signal or cozy>. Client particle resources
     * are keyed by the particle's id, so renaming a path means renaming its matching resources
     * too.
     */
    public static final Supplier<SimpleParticleType> ORANGE_COLORED_SMOKE_PARTICLES_SIGNAL =
            PARTICLE_TYPES.register("da_orange_colored_smoke_particles_signal", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> ORANGE_COLORED_SMOKE_PARTICLES_COZY =
            PARTICLE_TYPES.register("da_orange_colored_smoke_particles_cozy", () -> new SimpleParticleType(true));

    /**
     * Must be called once with the bus before the particle type registry event fires. Until that
     * event runs, every supplier above is unbound.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
