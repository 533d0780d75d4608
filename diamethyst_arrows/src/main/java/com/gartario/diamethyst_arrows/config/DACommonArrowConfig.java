/*
 * Declares the per-arrow common settings as static handles and registers each one on a
 * ModConfigSpec builder when init is called. init walks the builder through one section per arrow
 * kind: it pushes a path segment, defines values with a comment, a translation key and, for
 * numbers, an inclusive range, then pops back out. Wither, dragon breath and bone arrows nest an
 * options section inside their own. Every field stays null until init assigns it, and its value is
 * read through get() only after the built spec has been registered and loaded.
 */
package com.gartario.diamethyst_arrows.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DACommonArrowConfig {

    //Web Arrow
    public static ModConfigSpec.DoubleValue WEB_ARROW_DAMAGE;
    /**
     * Integer handles: in this section durations accept 1 to 60 and levels 0 to 4. These bounds
     * come from init, not from the field type.
     */
    public static ModConfigSpec.IntValue WEB_ARROW_SLOWNESS_DURATION;
    public static ModConfigSpec.IntValue WEB_ARROW_SLOWNESS_LEVEL;
    public static ModConfigSpec.IntValue WEB_ARROW_WEAVING_DURATION;
    public static ModConfigSpec.IntValue WEB_ARROW_WEAVING_LEVEL;

    //Weeping Arrow
    public static ModConfigSpec.DoubleValue WEEPING_ARROW_DAMAGE;
    public static ModConfigSpec.IntValue WEEPING_ARROW_CONFUSION_DURATION;
    public static ModConfigSpec.IntValue WEEPING_ARROW_POISON_DURATION;
    public static ModConfigSpec.IntValue WEEPING_ARROW_POISON_LEVEL;
    public static ModConfigSpec.IntValue WEEPING_ARROW_WEAKNESS_DURATION;
    public static ModConfigSpec.IntValue WEEPING_ARROW_WEAKNESS_LEVEL;

    //Wither Arrow
    public static ModConfigSpec.DoubleValue WITHER_ARROW_DAMAGE;
    public static ModConfigSpec.IntValue WITHER_ARROW_WITHER_DURATION;
    public static ModConfigSpec.IntValue WITHER_ARROW_WITHER_LEVEL;
    /**
     * The boolean turns the bonus on or off and the double beside it holds the amount; both live
     * under wither_arrow.wither_skeleton_options.
     */
    public static ModConfigSpec.BooleanValue WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE;
    public static ModConfigSpec.DoubleValue WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE;
    /**
     * These five cloud handles all live under wither_arrow.wither_cloud_options.
     */
    public static ModConfigSpec.BooleanValue WITHER_ARROW_ENABLE_WITHER_CLOUD;
    public static ModConfigSpec.IntValue WITHER_ARROW_WITHER_CLOUD_DURATION;
    public static ModConfigSpec.DoubleValue WITHER_ARROW_WITHER_CLOUD_RADIUS;
    public static ModConfigSpec.IntValue WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL;
    public static ModConfigSpec.IntValue WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION;

    //Smoke Arrow
    public static ModConfigSpec.DoubleValue SMOKE_ARROW_DAMAGE;

    //Water Arrow
    public static ModConfigSpec.DoubleValue WATER_ARROW_DAMAGE;

    //Lava Arrow
    public static ModConfigSpec.DoubleValue LAVA_ARROW_DAMAGE;

    //Water Sponge Arrow
    public static ModConfigSpec.DoubleValue WATER_SPONGE_ARROW_DAMAGE;

    //Lava Sponge Arrow
    public static ModConfigSpec.DoubleValue LAVA_SPONGE_ARROW_DAMAGE;

    //Glow Arrow
    public static ModConfigSpec.DoubleValue GLOW_ARROW_DAMAGE;
    /**
     * The glow toggle sits directly in glow_arrow, with no subsection.
     */
    public static ModConfigSpec.BooleanValue GLOW_ARROW_ENABLE_GLOW_EFFECT;

    //Dragon Breath Arrow
    public static ModConfigSpec.DoubleValue DRAGON_BREATH_ARROW_DAMAGE;
    /**
     * These cloud handles live under dragon_breath_arrow.dragon_breath_cloud_options.
     */
    public static ModConfigSpec.BooleanValue DRAGON_BREATH_ARROW_ENABLE_CLOUD;
    public static ModConfigSpec.IntValue DRAGON_BREATH_ARROW_CLOUD_DURATION;
    public static ModConfigSpec.DoubleValue DRAGON_BREATH_ARROW_CLOUD_RADIUS;
    public static ModConfigSpec.IntValue DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL;
    public static ModConfigSpec.IntValue DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION;


    //Bone Arrow
    public static ModConfigSpec.DoubleValue BONE_ARROW_DAMAGE;
    /**
     * The bone meal toggle sits in bone_arrow itself, while the two skeleton settings below it go
     * into bone_arrow.skeleton_options.
     */
    public static ModConfigSpec.BooleanValue BONE_ARROW_BONEMEAL_EFFECT_ENABLED;
    public static ModConfigSpec.BooleanValue BONE_ARROW_ENABLE_BONUS_SKELETON_DAMAGE;
    public static ModConfigSpec.DoubleValue BONE_ARROW_BONUS_SKELETON_DAMAGE;

    //Slime Arrow
    public static ModConfigSpec.DoubleValue SLIME_ARROW_DAMAGE;
    public static ModConfigSpec.IntValue SLIME_ARROW_OOZING_DURATION;
    public static ModConfigSpec.IntValue SLIME_ARROW_OOZING_LEVEL;

    /**
     * Every push is matched by a pop, so the builder is back at the root when the caller builds
     * the spec. A missing pop would nest every later arrow inside the previous section and change
     * its keys.
     */
    public static void init(ModConfigSpec.Builder builder) {

        //Web Arrow
        builder.comment("Diamethyst Web Arrow").push("web_arrow");

        // The comment and translation calls describe only the define that follows, so each entry
        // restates them. The default 3.0 lies inside the inclusive range 1.0 to 10.0, and the full
        // path is web_arrow.webArrowDamage.
        WEB_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("webArrowDamage", 3.0, 1.0, 10.0);

        // The key string, not the Java field name, is what the config file stores. Renaming the
        // field keeps saved values; renaming the key does not.
        WEB_ARROW_SLOWNESS_DURATION = builder
                .comment("Slowness duration [default: 5]")
                .translation("config_slowness_duration")
                .defineInRange("webArrowSlownessDuration", 5, 1, 60);

        // Levels allow 0, so unlike durations a zero here is a legal value.
        WEB_ARROW_SLOWNESS_LEVEL = builder
                .comment("Slowness level [default: 2]")
                .translation("config_slowness_level")
                .defineInRange("webArrowSlownessLevel", 2, 0, 4);

        WEB_ARROW_WEAVING_DURATION = builder
                .comment("Weaving duration [default: 5]")
                .translation("config_weaving_duration")
                .defineInRange("webArrowWeavingDuration", 5, 1, 60);

        WEB_ARROW_WEAVING_LEVEL = builder
                .comment("Weaving level [default: 2]")
                .translation("config_weaving_level")
                .defineInRange("webArrowWeavingLevel", 2, 0, 4);

        // Closes web_arrow; the next push starts a sibling section at the root.
        builder.pop();

        //Weeping Arrow
        builder.comment("Diamethyst Weeping Arrow").push("weeping_arrow");

        // This uses the same translation key as every other damage entry, so each arrow section
        // shows the same label text for damage.
        WEEPING_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("weepingArrowDamage", 3.0, 1.0, 10.0);

        WEEPING_ARROW_CONFUSION_DURATION = builder
                .comment("Confusion duration [default: 5]")
                .translation("config_confusion_duration")
                .defineInRange("weepingArrowConfusionDuration", 5, 1, 60);

        WEEPING_ARROW_POISON_DURATION = builder
                .comment("Poison duration [default: 5]")
                .translation("config_poison_duration")
                .defineInRange("weepingArrowPoisonDuration", 5, 1, 60);

        WEEPING_ARROW_POISON_LEVEL = builder
                .comment("Slowness level [default: 2]")
                .translation("config_poison_level")
                .defineInRange("weepingArrowPoisonLevel", 2, 0, 4);

        WEEPING_ARROW_WEAKNESS_DURATION = builder
                .comment("Weakness duration [default: 5]")
                .translation("config_weakness_duration")
                .defineInRange("weepingArrowWeaknessDuration", 5, 1, 60);

        WEEPING_ARROW_WEAKNESS_LEVEL = builder
                .comment("Weakness level [default: 2]")
                .translation("config_weakness_level")
                .defineInRange("weepingArrowWeaknessLevel", 2, 0, 4);

        // Closes weeping_arrow before the wither section opens.
        builder.pop();

        //Wither Arrow
        builder.comment("Diamethyst Wither Arrow").push("wither_arrow");

        WITHER_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("witherArrowDamage", 3.0, 1.0, 10.0);

        WITHER_ARROW_WITHER_DURATION = builder
                .comment("Wither duration [default: 5]")
                .translation("config_wither_duration")
                .defineInRange("witherArrowWitherDuration", 5, 1, 60);

        // A default of 0 sits at the bottom of the range; it is the only level entry in this file
        // whose default is 0.
        WITHER_ARROW_WITHER_LEVEL = builder
                .comment("Wither level [default: 0]")
                .translation("config_wither_level")
                .defineInRange("witherArrowWitherLevel", 0, 0, 4);

        // A push inside an open section nests, so the entries below land under
        // wither_arrow.wither_skeleton_options until the matching pop.
        builder.comment("Wither Skeleton Options").push("wither_skeleton_options");

        WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE = builder
                .comment("Enable wither skeleton damage [default: true]")
                .translation("config_enable_wither_skeleton_damage")
                .define("witherArrowEnableBonusWitherSkeletonDamage", true);

        // This range reaches 20.0, double the cap on plain arrow damage.
        WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE = builder
                .comment("Wither skeleton damage [default: 4.0]")
                .translation("config_wither_skeleton_damage")
                .defineInRange("witherArrowBonusWitherSkeletonDamage", 4.0, 1.0, 20.0);

        // Returns to wither_arrow, so the cloud options become a second subsection beside the
        // skeleton options rather than inside them.
        builder.pop();

        builder.comment("Wither Cloud Options").push("wither_cloud_options");

        WITHER_ARROW_ENABLE_WITHER_CLOUD = builder
                .comment("Enable wither cloud [default: true]")
                .translation("config_enable_wither_cloud")
                .define("witherArrowEnableWitherCloud", true);

        // Cloud duration is bounded 1 to 30, narrower than the 1 to 60 used for effect durations.
        WITHER_ARROW_WITHER_CLOUD_DURATION = builder
                .comment("Cloud duration [default: 10]")
                .translation("config_cloud_duration")
                .defineInRange("witherArrowWitherCloudDuration", 10, 1, 30);

        // Like the dragon breath radius, this accepts 0.0 as its lower bound, while every damage
        // value starts at 1.0.
        WITHER_ARROW_WITHER_CLOUD_RADIUS = builder
                .comment("Cloud radius [default: 3.0]")
                .translation("config_cloud_radius")
                .defineInRange("witherArrowWitherCloudRadius", 3.0, 0.0, 10.0);

        // Effect duration is defined before effect level, so the file lists them in that order
        // even though the fields are declared the other way round.
        WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION = builder
                .comment("Cloud effect duration [default: 15]")
                .translation("config_cloud_effect_duration")
                .defineInRange("witherArrowWitherCloudEffectDuration", 15, 1, 60);

        WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL = builder
                .comment("Cloud effect level [default: 1]")
                .translation("config_cloud_effect_level")
                .defineInRange("witherArrowWitherCloudEffectLevel", 1, 0, 4);

        // The first pop leaves wither_cloud_options and the second leaves wither_arrow. Dropping
        // either would place smoke_arrow under the wrong parent.
        builder.pop();

        builder.pop();

        //Smoke Arrow
        builder.comment("Diamethyst Smoke Arrow").push("smoke_arrow");

        // The smoke, water, lava and both sponge sections hold only a damage entry, each one
        // pushed and popped on its own.
        SMOKE_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("smokeArrowDamage", 3.0, 1.0, 10.0);

        builder.pop();

        //Water Arrow
        builder.comment("Diamethyst Water Arrow").push("water_arrow");

        WATER_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("waterArrowDamage", 3.0, 1.0, 10.0);

        builder.pop();

        //Lava Arrow
        builder.comment("Diamethyst Lava Arrow").push("lava_arrow");

        LAVA_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("lavaArrowDamage", 3.0, 1.0, 10.0);

        builder.pop();

        //Water Sponge Arrow
        builder.comment("Diamethyst Water Sponge Arrow").push("water_sponge_arrow");

        WATER_SPONGE_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("waterSpongeArrowDamage", 3.0, 1.0, 10.0);

        builder.pop();

        //Lava Sponge Arrow
        builder.comment("Diamethyst Lava Sponge Arrow").push("lava_sponge_arrow");

        LAVA_SPONGE_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("lavaSpongeArrowDamage", 3.0, 1.0, 10.0);

        builder.pop();

        //Glow Arrow
        builder.comment("Diamethyst Glow Arrow").push("glow_arrow");

        GLOW_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("glowArrowDamage", 3.0, 1.0, 10.0);

        // A plain boolean define takes no range, only the default value.
        GLOW_ARROW_ENABLE_GLOW_EFFECT = builder
                .comment("Enable glowing effect [default: true]")
                .translation("config_glowing_effect")
                .define("glowArrowEnableGlowEffect", true);

        builder.pop();

        //Dragon Breath Arrow
        builder.comment("Diamethyst Dragon's Breath Arrow").push("dragon_breath_arrow");

        // Damage sits directly in dragon_breath_arrow, before the cloud subsection opens.
        DRAGON_BREATH_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("dragonBreathArrowDamage", 3.0, 1.0, 10.0);

        builder.comment("Dragon Breath Cloud Options").push("dragon_breath_cloud_options");

        DRAGON_BREATH_ARROW_ENABLE_CLOUD = builder
                .comment("Enable dragon breath cloud [default: true]")
                .translation("config_enable_dragon_breath_cloud")
                .define("dragonBreathArrowEnableCloud", true);

        // The dragon breath cloud lasts up to 40 with a default of 20, both higher than the wither
        // cloud's 30 and 10.
        DRAGON_BREATH_ARROW_CLOUD_DURATION = builder
                .comment("Cloud duration [default: 20]")
                .translation("config_cloud_duration")
                .defineInRange("dragonBreathArrowCloudDuration", 20, 1, 40);

        // The radius is bounded 0.0 to 20.0 with a default of 6.0, twice the wither cloud's
        // default.
        DRAGON_BREATH_ARROW_CLOUD_RADIUS = builder
                .comment("Cloud radius [default: 6.0]")
                .translation("config_cloud_radius")
                .defineInRange("dragonBreathArrowCloudRadius", 6.0, 0.0, 20.0);

        DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION = builder
                .comment("Cloud effect duration [default: 15]")
                .translation("config_cloud_effect_duration")
                .defineInRange("dragonBreathArrowCloudEffectDuration", 15, 1, 60);

        DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL = builder
                .comment("Cloud effect level [default: 1]")
                .translation("config_cloud_effect_level")
                .defineInRange("dragonBreathArrowCloudEffectLevel", 1, 0, 4);

        // Closes dragon_breath_cloud_options and then dragon_breath_arrow.
        builder.pop();
        builder.pop();

        //Bone Arrow
        builder.comment("Diamethyst Bone Arrow").push("bone_arrow");

        BONE_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("boneArrowDamage", 3.0, 1.0, 10.0);

        BONE_ARROW_BONEMEAL_EFFECT_ENABLED = builder
                .comment("Enable bone meal effect [default: true]")
                .translation("config_enable_bone_meal_effect")
                .define("boneArrowEnableBoneMealEffect", true);

        // Opens skeleton_options under bone_arrow; the bone meal toggle above stays in the parent
        // section.
        builder.comment("Skeleton Options").push("skeleton_options");

        BONE_ARROW_ENABLE_BONUS_SKELETON_DAMAGE = builder
                .comment("Enable skeleton damage [default: true]")
                .translation("config_enable_skeleton_damage")
                .define("boneArrowEnableBonusSkeletonDamage", true);

        // The bonus amount shares the 1.0 to 20.0 range of the wither skeleton bonus.
        BONE_ARROW_BONUS_SKELETON_DAMAGE = builder
                .comment("Skeleton damage [default: 4.0]")
                .translation("config_skeleton_damage")
                .defineInRange("boneArrowBonusSkeletonDamage", 4.0, 1.0, 20.0);

        // Two pops: the first closes skeleton_options and the second closes bone_arrow.
        builder.pop();
        builder.pop();

        //Slime Arrow
        builder.comment("Diamethyst Slime Arrow").push("slime_arrow");

        SLIME_ARROW_DAMAGE = builder
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("slimeArrowDamage", 3.0, 1.0, 10.0);

        SLIME_ARROW_OOZING_DURATION = builder
                .comment("Oozing duration [default: 5]")
                .translation("config_oozing_duration")
                .defineInRange("slimeArrowOozingDuration", 5, 1, 60);

        // As with the other effect levels, 0 is allowed and the default is 2.
        SLIME_ARROW_OOZING_LEVEL = builder
                .comment("Oozing level [default: 2]")
                .translation("config_oozing_level")
                .defineInRange("slimeArrowOozingLevel", 2, 0, 4);

        // This last pop returns the builder to the root, ready for build().
        builder.pop();
    }
}
