/*
 * Registers one entity type for each custom arrow projectile through a single deferred register in
 * the diamethyst_arrows namespace. Each static field creates its builder at class load, but
 * registerMisc wraps the build call in a supplier, so the type is built only when the entity-type
 * registry fires on the mod bus, after register has attached ENTITY_TYPES to that bus. Every type
 * here has the same settings: the MISC category, a half-block hitbox, a five-chunk client tracking
 * range and position updates every tick. Reading a holder before registration fails, because it is
 * not yet bound.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.DiamethystArrows;
import com.gartario.diamethyst_arrows.entities.projectile.DABlackSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABoneArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DABrownSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DACyanSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAGreenSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALightBlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALightGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DALimeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAMagentaSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAPinkSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAPurpleSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DARedSmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DASmokeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWeepingArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.entities.projectile.DAYellowSmokeArrowEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DAEntityTypeInit {
    /**
     * Static fields are initialised in textual order and registerMisc reads this register, so it
     * must stay declared above every holder field or it would still be null when they call it.
     * Each name passed in becomes a path under diamethyst_arrows, so "arrow_web" is registered as
     * diamethyst_arrows:arrow_web. A repeated name makes register throw, so each field needs its
     * own string.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "diamethyst_arrows");

    /**
     * sized(0.5f, 0.5f) makes the hitbox 0.5 blocks wide and 0.5 blocks tall.
     * clientTrackingRange(5) is counted in chunks, so only clients within five chunks are sent
     * this entity. updateInterval(1) sends its movement every tick, which keeps a fast
     * projectile's client position close to the server's. The constructor reference is the factory
     * the type uses whenever it creates an instance, including when the entity is loaded from
     * saved data.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DAWebArrowEntity>> WEB_ARROW =
            registerMisc("arrow_web", EntityType.Builder.<DAWebArrowEntity>of(DAWebArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAWeepingArrowEntity>> WEEPING_ARROW =
            registerMisc("arrow_weeping", EntityType.Builder.<DAWeepingArrowEntity>of(DAWeepingArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAWitherArrowEntity>> WITHER_ARROW =
            registerMisc("arrow_wither", EntityType.Builder.<DAWitherArrowEntity>of(DAWitherArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    /**
     * The plain smoke arrow has its own class and name, separate from the fifteen colored smoke
     * variants below.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DASmokeArrowEntity>> SMOKE_ARROW =
            registerMisc("arrow_smoke", EntityType.Builder.<DASmokeArrowEntity>of(DASmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    /**
     * Each colored variant follows the arrow_smoke_<color> naming pattern and binds its own entity
     * class, so adding a color needs a new class, a new field here and a matching line in the
     * dispenser registry.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DABlackSmokeArrowEntity>> BLACK_SMOKE_ARROW =
            registerMisc("arrow_smoke_black", EntityType.Builder.<DABlackSmokeArrowEntity>of(DABlackSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DARedSmokeArrowEntity>> RED_SMOKE_ARROW =
            registerMisc("arrow_smoke_red", EntityType.Builder.<DARedSmokeArrowEntity>of(DARedSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAGreenSmokeArrowEntity>> GREEN_SMOKE_ARROW =
            registerMisc("arrow_smoke_green", EntityType.Builder.<DAGreenSmokeArrowEntity>of(DAGreenSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DABrownSmokeArrowEntity>> BROWN_SMOKE_ARROW =
            registerMisc("arrow_smoke_brown", EntityType.Builder.<DABrownSmokeArrowEntity>of(DABrownSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DABlueSmokeArrowEntity>> BLUE_SMOKE_ARROW =
            registerMisc("arrow_smoke_blue", EntityType.Builder.<DABlueSmokeArrowEntity>of(DABlueSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAPurpleSmokeArrowEntity>> PURPLE_SMOKE_ARROW =
            registerMisc("arrow_smoke_purple", EntityType.Builder.<DAPurpleSmokeArrowEntity>of(DAPurpleSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DACyanSmokeArrowEntity>> CYAN_SMOKE_ARROW =
            registerMisc("arrow_smoke_cyan", EntityType.Builder.<DACyanSmokeArrowEntity>of(DACyanSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DALightGraySmokeArrowEntity>> LIGHT_GRAY_SMOKE_ARROW =
            registerMisc("arrow_smoke_light_gray", EntityType.Builder.<DALightGraySmokeArrowEntity>of(DALightGraySmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAGraySmokeArrowEntity>> GRAY_SMOKE_ARROW =
            registerMisc("arrow_smoke_gray", EntityType.Builder.<DAGraySmokeArrowEntity>of(DAGraySmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAPinkSmokeArrowEntity>> PINK_SMOKE_ARROW =
            registerMisc("arrow_smoke_pink", EntityType.Builder.<DAPinkSmokeArrowEntity>of(DAPinkSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DALimeSmokeArrowEntity>> LIME_SMOKE_ARROW =
            registerMisc("arrow_smoke_lime", EntityType.Builder.<DALimeSmokeArrowEntity>of(DALimeSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAYellowSmokeArrowEntity>> YELLOW_SMOKE_ARROW =
            registerMisc("arrow_smoke_yellow", EntityType.Builder.<DAYellowSmokeArrowEntity>of(DAYellowSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DALightBlueSmokeArrowEntity>> LIGHT_BLUE_SMOKE_ARROW =
            registerMisc("arrow_smoke_light_blue", EntityType.Builder.<DALightBlueSmokeArrowEntity>of(DALightBlueSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAMagentaSmokeArrowEntity>> MAGENTA_SMOKE_ARROW =
            registerMisc("arrow_smoke_magenta", EntityType.Builder.<DAMagentaSmokeArrowEntity>of(DAMagentaSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DAOrangeSmokeArrowEntity>> ORANGE_SMOKE_ARROW =
            registerMisc("arrow_smoke_orange", EntityType.Builder.<DAOrangeSmokeArrowEntity>of(DAOrangeSmokeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    /**
     * Water and lava arrows are separate types with the same builder settings as the others; only
     * the class bound by the factory differs.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DAWaterArrowEntity>> WATER_ARROW =
            registerMisc("arrow_water", EntityType.Builder.<DAWaterArrowEntity>of(DAWaterArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DALavaArrowEntity>> LAVA_ARROW =
            registerMisc("arrow_lava", EntityType.Builder.<DALavaArrowEntity>of(DALavaArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    public static final DeferredHolder<EntityType<?>, EntityType<DAWaterSpongeArrowEntity>> WATER_SPONGE_ARROW =
            registerMisc("arrow_water_sponge", EntityType.Builder.<DAWaterSpongeArrowEntity>of(DAWaterSpongeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));
    public static final DeferredHolder<EntityType<?>, EntityType<DALavaSpongeArrowEntity>> LAVA_SPONGE_ARROW =
            registerMisc("arrow_lava_sponge", EntityType.Builder.<DALavaSpongeArrowEntity>of(DALavaSpongeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    public static final DeferredHolder<EntityType<?>, EntityType<DAGlowArrowEntity>> GLOW_ARROW =
            registerMisc("arrow_glow", EntityType.Builder.<DAGlowArrowEntity>of(DAGlowArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    /**
     * Dragon breath, glow, bone and slime arrows each have exactly one type here, with no color or
     * state variants.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DADragonBreathArrowEntity>> DRAGON_BREATH_ARROW =
            registerMisc("arrow_dragon_breath", EntityType.Builder.<DADragonBreathArrowEntity>of(DADragonBreathArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    public static final DeferredHolder<EntityType<?>, EntityType<DABoneArrowEntity>> BONE_ARROW =
            registerMisc("arrow_bone", EntityType.Builder.<DABoneArrowEntity>of(DABoneArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));

    public static final DeferredHolder<EntityType<?>, EntityType<DASlimeArrowEntity>> SLIME_ARROW =
            registerMisc("arrow_slime", EntityType.Builder.<DASlimeArrowEntity>of(DASlimeArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(5).updateInterval(1));


    /**
     * The generic E ties the builder's type to the returned holder, so each field's get() yields
     * an EntityType of the exact arrow class with no cast. The builder is captured by the lambda
     * and built only when the supplier runs.
     */
    public static <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> registerMisc(String name, EntityType.Builder<E> builder) {
        // The string given to build is the string form of the ResourceKey from createIDFor, which
        // names both the entity-type registry and the location. The returned holder stays unbound
        // until this supplier has run.
        return ENTITY_TYPES.register(name, () -> builder.build(createIDFor(name).toString()));
    }

    /**
     * Builds the key from the entity-type registry and the ResourceLocation that
     * DiamethystArrows.prefix makes from the bare name. Here the key serves only to produce the
     * string passed to build.
     */
    private static ResourceKey<EntityType<?>> createIDFor(String name) {

        return ResourceKey.create(Registries.ENTITY_TYPE, DiamethystArrows.prefix(name));
    }

    /**
     * Must be called with the mod event bus before the registry events fire; without it the
     * deferred entries are never registered and every holder above stays unbound.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
