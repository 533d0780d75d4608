/*
 * Declares the mod's arrow projectile entity types and queues each one on a Forge deferred
 * register under the "diamethyst_arrows" namespace. The game creates these types during its
 * entity-type registry phase, not when this class loads. Each static field holds a RegistryObject
 * handle whose builder lambda runs only when that registry is filled, and other code reads the
 * finished type through the handle from then on. The register method must be given the mod event
 * bus during mod construction, before that registry event fires, or none of these types will
 * exist. There are twenty-eight types, all in MobCategory.MISC with the same builder arguments,
 * except that the sixteen smoke variants pass 10 where every other entry passes 5.
 */
package com.gartario.diamethyst_arrows.init;

import com.gartario.diamethyst_arrows.world.entity.projectile.DABlackSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DABrownSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DACyanSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DADragonBreathArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGreenSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightBlueSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALightGraySmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DALimeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAMagentaSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAOrangeSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPinkSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPrismarineArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAPurpleSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DARedSmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASatLavaSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DASmokeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWebArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWeepingArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWetWaterSpongeArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAWitherArrowEntity;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAYellowSmokeArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Touching any field here loads and initializes the class, which builds
 * ENTITY_TYPES and queues every entry below in one step, so the whole set is always queued
 * together.
 */
public class DAEntityTypeInit {

    /**
     * Must stay above every RegistryObject field. Java runs static initializers in source order,
     * so a field declared earlier would call register on a null reference and class initialization
     * would fail. The second argument is the namespace each path below is placed under:
     * "da_web_arrow" becomes the id diamethyst_arrows:da_web_arrow. Paths must use the lowercase
     * characters allowed in resource locations.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "diamethyst_arrows");


    /**
     * Each entry pairs a registry path with a supplier. The supplier is not called here; Forge
     * calls it once when the entity-type registry event fires, and only then is the arrow class
     * tied to a built type. The constructor reference is the factory that type uses whenever it
     * creates an instance, so the entity class needs a constructor matching that shape. The string
     * passed to the last builder call repeats the registry path in every entry, and a new entry
     * should keep them equal. Calling get() on a handle before registration has run throws rather
     * than returning null.
     */
    public static final RegistryObject<EntityType<DAWebArrowEntity>> DIAMETHYST_WEB_ARROW = ENTITY_TYPES.register("da_web_arrow", () -> EntityType.Builder.<DAWebArrowEntity>m_20704_(DAWebArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_web_arrow"));
    public static final RegistryObject<EntityType<DAWeepingArrowEntity>> DIAMETHYST_WEEPING_ARROW = ENTITY_TYPES.register("da_weeping_arrow", () -> EntityType.Builder.<DAWeepingArrowEntity>m_20704_(DAWeepingArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_weeping_arrow"));
    public static final RegistryObject<EntityType<DAWitherArrowEntity>> DIAMETHYST_WITHER_ARROW = ENTITY_TYPES.register("da_wither_arrow", () -> EntityType.Builder.<DAWitherArrowEntity>m_20704_(DAWitherArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_wither_arrow"));
    public static final RegistryObject<EntityType<DAPrismarineArrowEntity>> DIAMETHYST_PRISMARINE_ARROW = ENTITY_TYPES.register("da_prismarine_arrow", () -> EntityType.Builder.<DAPrismarineArrowEntity>m_20704_(DAPrismarineArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_prismarine_arrow"));

    /**
     * Registry paths must be unique within this register: queuing the same path twice is rejected.
     * So each new colour needs its own path and field as well as its own class. These sixteen
     * smoke entries, from the plain one down to orange, are the only ones that pass 10 rather than
     * 5 to m_20702_. Every other builder argument matches the entries above and below.
     */
    public static final RegistryObject<EntityType<DASmokeArrowEntity>> DIAMETHYST_SMOKE_ARROW = ENTITY_TYPES.register("da_smoke_arrow", () -> EntityType.Builder.<DASmokeArrowEntity>m_20704_(DASmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_smoke_arrow"));
    public static final RegistryObject<EntityType<DABlackSmokeArrowEntity>> DIAMETHYST_BLACK_SMOKE_ARROW = ENTITY_TYPES.register("da_black_smoke_arrow", () -> EntityType.Builder.<DABlackSmokeArrowEntity>m_20704_(DABlackSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_black_smoke_arrow"));
    public static final RegistryObject<EntityType<DARedSmokeArrowEntity>> DIAMETHYST_RED_SMOKE_ARROW = ENTITY_TYPES.register("da_red_smoke_arrow", () -> EntityType.Builder.<DARedSmokeArrowEntity>m_20704_(DARedSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_red_smoke_arrow"));
    public static final RegistryObject<EntityType<DAGreenSmokeArrowEntity>> DIAMETHYST_GREEN_SMOKE_ARROW = ENTITY_TYPES.register("da_green_smoke_arrow", () -> EntityType.Builder.<DAGreenSmokeArrowEntity>m_20704_(DAGreenSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_green_smoke_arrow"));
    public static final RegistryObject<EntityType<DABrownSmokeArrowEntity>> DIAMETHYST_BROWN_SMOKE_ARROW = ENTITY_TYPES.register("da_brown_smoke_arrow", () -> EntityType.Builder.<DABrownSmokeArrowEntity>m_20704_(DABrownSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_brown_smoke_arrow"));
    public static final RegistryObject<EntityType<DABlueSmokeArrowEntity>> DIAMETHYST_BLUE_SMOKE_ARROW = ENTITY_TYPES.register("da_blue_smoke_arrow", () -> EntityType.Builder.<DABlueSmokeArrowEntity>m_20704_(DABlueSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_blue_smoke_arrow"));
    public static final RegistryObject<EntityType<DAPurpleSmokeArrowEntity>> DIAMETHYST_PURPLE_SMOKE_ARROW = ENTITY_TYPES.register("da_purple_smoke_arrow", () -> EntityType.Builder.<DAPurpleSmokeArrowEntity>m_20704_(DAPurpleSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_purple_smoke_arrow"));
    public static final RegistryObject<EntityType<DACyanSmokeArrowEntity>> DIAMETHYST_CYAN_SMOKE_ARROW = ENTITY_TYPES.register("da_cyan_smoke_arrow", () -> EntityType.Builder.<DACyanSmokeArrowEntity>m_20704_(DACyanSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_cyan_smoke_arrow"));
    public static final RegistryObject<EntityType<DALightGraySmokeArrowEntity>> DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW = ENTITY_TYPES.register("da_light_gray_smoke_arrow", () -> EntityType.Builder.<DALightGraySmokeArrowEntity>m_20704_(DALightGraySmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_light_gray_smoke_arrow"));
    public static final RegistryObject<EntityType<DAGraySmokeArrowEntity>> DIAMETHYST_GRAY_SMOKE_ARROW = ENTITY_TYPES.register("da_gray_smoke_arrow", () -> EntityType.Builder.<DAGraySmokeArrowEntity>m_20704_(DAGraySmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_gray_smoke_arrow"));
    public static final RegistryObject<EntityType<DAPinkSmokeArrowEntity>> DIAMETHYST_PINK_SMOKE_ARROW = ENTITY_TYPES.register("da_pink_smoke_arrow", () -> EntityType.Builder.<DAPinkSmokeArrowEntity>m_20704_(DAPinkSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_pink_smoke_arrow"));
    public static final RegistryObject<EntityType<DALimeSmokeArrowEntity>> DIAMETHYST_LIME_SMOKE_ARROW = ENTITY_TYPES.register("da_lime_smoke_arrow", () -> EntityType.Builder.<DALimeSmokeArrowEntity>m_20704_(DALimeSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_lime_smoke_arrow"));
    public static final RegistryObject<EntityType<DAYellowSmokeArrowEntity>> DIAMETHYST_YELLOW_SMOKE_ARROW = ENTITY_TYPES.register("da_yellow_smoke_arrow", () -> EntityType.Builder.<DAYellowSmokeArrowEntity>m_20704_(DAYellowSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_yellow_smoke_arrow"));
    public static final RegistryObject<EntityType<DALightBlueSmokeArrowEntity>> DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW = ENTITY_TYPES.register("da_light_blue_smoke_arrow", () -> EntityType.Builder.<DALightBlueSmokeArrowEntity>m_20704_(DALightBlueSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_light_blue_smoke_arrow"));
    public static final RegistryObject<EntityType<DAMagentaSmokeArrowEntity>> DIAMETHYST_MAGENTA_SMOKE_ARROW = ENTITY_TYPES.register("da_magenta_smoke_arrow", () -> EntityType.Builder.<DAMagentaSmokeArrowEntity>m_20704_(DAMagentaSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_magenta_smoke_arrow"));
    public static final RegistryObject<EntityType<DAOrangeSmokeArrowEntity>> DIAMETHYST_ORANGE_SMOKE_ARROW = ENTITY_TYPES.register("da_orange_smoke_arrow", () -> EntityType.Builder.<DAOrangeSmokeArrowEntity>m_20704_(DAOrangeSmokeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("da_orange_smoke_arrow"));

    /**
     * The water and lava arrows use the same builder arguments as the first group, 5 included.
     * Only the path, the field and the entity class tell them apart.
     */
    public static final RegistryObject<EntityType<DAWaterArrowEntity>> DIAMETHYST_WATER_ARROW = ENTITY_TYPES.register("da_water_arrow", () -> EntityType.Builder.<DAWaterArrowEntity>m_20704_(DAWaterArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_water_arrow"));
    public static final RegistryObject<EntityType<DALavaArrowEntity>> DIAMETHYST_LAVA_ARROW = ENTITY_TYPES.register("da_lava_arrow", () -> EntityType.Builder.<DALavaArrowEntity>m_20704_(DALavaArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_lava_arrow"));

    /**
     * Dry and wet forms of each sponge arrow are registered as separate types, each with its own
     * path and entity class. Each form therefore has its own id in the registry and in saved
     * entity data, and renaming a path would orphan entities already saved under the old id.
     */
    public static final RegistryObject<EntityType<DAWaterSpongeArrowEntity>> DIAMETHYST_WATER_SPONGE_ARROW = ENTITY_TYPES.register("da_water_sponge_arrow", () -> EntityType.Builder.<DAWaterSpongeArrowEntity>m_20704_(DAWaterSpongeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_water_sponge_arrow"));
    public static final RegistryObject<EntityType<DAWetWaterSpongeArrowEntity>> DIAMETHYST_WET_WATER_SPONGE_ARROW = ENTITY_TYPES.register("da_wet_water_sponge_arrow", () -> EntityType.Builder.<DAWetWaterSpongeArrowEntity>m_20704_(DAWetWaterSpongeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_wet_water_sponge_arrow"));
    public static final RegistryObject<EntityType<DALavaSpongeArrowEntity>> DIAMETHYST_LAVA_SPONGE_ARROW = ENTITY_TYPES.register("da_lava_sponge_arrow", () -> EntityType.Builder.<DALavaSpongeArrowEntity>m_20704_(DALavaSpongeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_lava_sponge_arrow"));
    public static final RegistryObject<EntityType<DASatLavaSpongeArrowEntity>> DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW = ENTITY_TYPES.register("da_sat_lava_sponge_arrow", () -> EntityType.Builder.<DASatLavaSpongeArrowEntity>m_20704_(DASatLavaSpongeArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_sat_lava_sponge_arrow"));
    /**
     * The glow and dragon breath arrows follow the same pattern as the sponge entries: a MISC
     * category and 5 passed to m_20702_.
     */
    public static final RegistryObject<EntityType<DAGlowArrowEntity>> DIAMETHYST_GLOW_ARROW = ENTITY_TYPES.register("da_glow_arrow", () -> EntityType.Builder.<DAGlowArrowEntity>m_20704_(DAGlowArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_glow_arrow"));
    public static final RegistryObject<EntityType<DADragonBreathArrowEntity>> DIAMETHYST_DRAGON_BREATH_ARROW = ENTITY_TYPES.register("da_dragon_breath_arrow", () -> EntityType.Builder.<DADragonBreathArrowEntity>m_20704_(DADragonBreathArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(5).m_20717_(1).m_20712_("da_dragon_breath_arrow"));

    /**
     * Attaches the queued entries to the given bus so Forge fills them in when the entity-type
     * registry event fires. It should be called once, from mod construction, with the mod event
     * bus; entries queued after that event has passed are never registered. Nothing else in this
     * class triggers registration, so skipping this call leaves every handle above unresolved.
     */
    public static void register(IEventBus eventBus) {
        // ENTITY_TYPES already holds all twenty-eight entries at this point, because static
        // initialization finished before any static method could run. Attaching the register here
        // therefore covers the full set.
        ENTITY_TYPES.register(eventBus);
    }
}
