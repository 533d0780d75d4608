/*
 * Holds static handles to every arrow setting and fills them in through init on a
 * ForgeConfigSpec.Builder. init opens one section per arrow with push, defines each value with a
 * stored key, translation key, default and range, then closes the section with pop; arrows with
 * option groups nest a second section and need two pops. The fields hold null until init has run
 * on a builder, so nothing may read them earlier. Durations and levels are whole numbers, damages
 * and radii are doubles, and the on/off switches are booleans defined without a range.
 */
package com.gartario.diamethyst_arrows.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class DAConfig {

    // Diamethyst Web Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WEB_ARROW_DAMAGE;
    /**
     * Duration and level are separate values: init limits this duration to 1–60 and the level
     * below to 0–4, with defaults 5 and 2.
     */
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEB_ARROW_SLOWNESS_DURATION;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEB_ARROW_SLOWNESS_LEVEL;

    // Diamethyst Weeping Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WEEPING_ARROW_DAMAGE;
    /**
     * Confusion has only a duration; poison and weakness below each come with both a duration and
     * a level.
     */
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEEPING_ARROW_CONFUSION_DURATION;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEEPING_ARROW_POISON_DURATION;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEEPING_ARROW_POISON_LEVEL;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEEPING_ARROW_WEAKNESS_DURATION;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WEEPING_ARROW_WEAKNESS_LEVEL;

    // Diamethyst Wither Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WITHER_ARROW_DAMAGE;
    /**
     * Same 1–60 duration range as the other effects, default 5.
     */
    public static ForgeConfigSpec.IntValue DIAMETHYST_WITHER_ARROW_WITHER_DURATION;
    /**
     * Default 0 sits at the bottom of the 0–4 range, unlike the web and weeping levels, which
     * default to 2.
     */
    public static ForgeConfigSpec.IntValue DIAMETHYST_WITHER_ARROW_WITHER_LEVEL;

    /**
     * Paired with the amount below; both are always defined in the spec, so switching the flag off
     * does not remove the amount from the file.
     */
    public static ForgeConfigSpec.BooleanValue DIAMETHYST_WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE;
    /**
     * Range 1 to 20 with default 8.0, so the bonus cannot be set to zero; switching it off goes
     * through the flag above.
     */
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE;

    /**
     * Flag for the cloud; the four values after it are defined inside the same
     * wither_cloud_options section.
     */
    public static ForgeConfigSpec.BooleanValue DIAMETHYST_WITHER_ARROW_ENABLE_WITHER_CLOUD;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_DURATION;
    /**
     * Double range 0 to 10, so a radius of 0 passes validation.
     */
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_RADIUS;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL;
    public static ForgeConfigSpec.IntValue DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION;

    // Diamethyst Prismarine Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_PRISMARINE_ARROW_DAMAGE;

    /**
     * Flag and amount live in their own bonus_water_damage_options section under the prismarine
     * arrow.
     */
    public static ForgeConfigSpec.BooleanValue DIAMETHYST_PRISMARINE_ARROW_ENABLE_BONUS_WATER_DAMAGE;
    /**
     * Range 0 to 20, so 0 is allowed here, unlike the wither skeleton bonus, whose minimum is 1.
     */
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_PRISMARINE_ARROW_BONUS_WATER_DAMAGE;

    // Diamethyst Smoke Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_SMOKE_ARROW_DAMAGE;

    // Diamethyst Water Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WATER_ARROW_DAMAGE;

    // Diamethyst Lava Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_LAVA_ARROW_DAMAGE;

    // Diamethyst Water Sponge Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_WATER_SPONGE_ARROW_DAMAGE;

    // Diamethyst Lava Sponge Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_LAVA_SPONGE_ARROW_DAMAGE;

    // Diamethyst Glow Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_GLOW_ARROW_DAMAGE;

    /**
     * The only glow arrow setting besides damage; a boolean with default true.
     */
    public static ForgeConfigSpec.BooleanValue DIAMETHYST_GLOW_ARROW_ENABLE_GLOW_EFFECT;

    // Diamethyst Dragon Breath Arrow
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_DRAGON_BREATH_ARROW_DAMAGE;

    /**
     * Same layout as the wither cloud, a flag plus duration, radius, effect level and effect
     * duration, but with larger defaults and limits: duration 20 up to 40, radius 6.0 up to 20.
     */
    public static ForgeConfigSpec.BooleanValue DIAMETHYST_DRAGON_BREATH_ARROW_ENABLE_CLOUD;
    public static ForgeConfigSpec.IntValue DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_DURATION;
    public static ForgeConfigSpec.DoubleValue DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_RADIUS;
    public static ForgeConfigSpec.IntValue DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL;
    public static ForgeConfigSpec.IntValue DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION;

    // Config Initializer
    public static void init(ForgeConfigSpec.Builder BUILDER) {
        // Diamethyst Web Arrow
        BUILDER.comment("Diamethyst Web Arrow").push("diamethyst_web_arrow");

        // Every arrow damage reuses the translation key config_arrow_damage, so they share one
        // label; the file stores the value under diamethystWebArrowDamage, and changing that
        // string means existing files no longer supply it.
        DIAMETHYST_WEB_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystWebArrowDamage", 3.0D, 1, 10);

        // Default 5 inside 1–60; a value of 0 or 61 in the file lies outside what the spec
        // accepts.
        DIAMETHYST_WEB_ARROW_SLOWNESS_DURATION = BUILDER
                .comment("Slowness duration [default: 5]")
                .translation("config_slowness_duration")
                .defineInRange("diamethystWebArrowSlownessDuration", 5, 1, 60);

        // Level range starts at 0, so the lowest accepted setting is 0, not 1.
        DIAMETHYST_WEB_ARROW_SLOWNESS_LEVEL = BUILDER
                .comment("Slowness level [default: 2]")
                .translation("config_slowness_level")
                .defineInRange("diamethystWebArrowSlownessLevel", 2, 0, 4);

        // Closes diamethyst_web_arrow so the next push starts a sibling section at the top level.
        BUILDER.pop();

        // Diamethyst Weeping Arrow
        BUILDER.comment("Diamethyst Weeping Arrow").push("diamethyst_weeping_arrow");

        // Same damage range and default as every other arrow: 1 to 10, default 3.0.
        DIAMETHYST_WEEPING_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystWeepingArrowDamage", 3.0D, 1, 10);

        DIAMETHYST_WEEPING_ARROW_CONFUSION_DURATION = BUILDER
                .comment("Confusion duration [default: 5]")
                .translation("config_confusion_duration")
                .defineInRange("diamethystWeepingArrowConfusionDuration", 5, 1, 60);

        // Poison and weakness follow the web arrow's pattern: duration 1–60 default 5, level 0–4
        // default 2.
        DIAMETHYST_WEEPING_ARROW_POISON_DURATION = BUILDER
                .comment("Poison duration [default: 5]")
                .translation("config_poison_duration")
                .defineInRange("diamethystWeepingArrowPoisonDuration", 5, 1, 60);

        DIAMETHYST_WEEPING_ARROW_POISON_LEVEL = BUILDER
                .comment("Poison level [default: 2]")
                .translation("config_poison_level")
                .defineInRange("diamethystWeepingArrowPoisonLevel", 2, 0, 4);

        DIAMETHYST_WEEPING_ARROW_WEAKNESS_DURATION = BUILDER
                .comment("Weakness duration [default: 5]")
                .translation("config_weakness_duration")
                .defineInRange("diamethystWeepingArrowWeaknessDuration", 5, 1, 60);

        DIAMETHYST_WEEPING_ARROW_WEAKNESS_LEVEL = BUILDER
                .comment("Weakness level [default: 2]")
                .translation("config_weakness_level")
                .defineInRange("diamethystWeepingArrowWeaknessLevel", 2, 0, 4);

        BUILDER.pop();

        // Diamethyst Wither Arrow
        BUILDER.comment("Diamethyst Wither Arrow").push("diamethyst_wither_arrow");

        // Stored under diamethyst_wither_arrow, so the file path is
        // diamethyst_wither_arrow.diamethystWitherArrowDamage.
        DIAMETHYST_WITHER_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystWitherArrowDamage", 3.0D, 1, 10);

        DIAMETHYST_WITHER_ARROW_WITHER_DURATION = BUILDER
                .comment("Wither duration [default: 5]")
                .translation("config_wither_duration")
                .defineInRange("diamethystWitherArrowWitherDuration", 5, 1, 60);

        DIAMETHYST_WITHER_ARROW_WITHER_LEVEL = BUILDER
                .comment("Wither level [default: 0]")
                .translation("config_wither_level")
                .defineInRange("diamethystWitherArrowWitherLevel", 0, 0, 4);

        // Pushed while diamethyst_wither_arrow is still open, so these values sit at
        // diamethyst_wither_arrow.wither_skeleton_options in the file.
        BUILDER.comment("Wither Skeleton Options").push("wither_skeleton_options");

        DIAMETHYST_WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE = BUILDER
                .comment("Enable wither skeleton damage [default: true]")
                .translation("config_enable_wither_skeleton_damage")
                .define("diamethystWitherArrowEnableBonusWitherSkeletonDamage", true);

        // Bonus default 8.0 is above the 1–10 range the base damage allows; its own range reaches
        // 20.
        DIAMETHYST_WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE = BUILDER
                .comment("Wither skeleton damage [default: 8.0]")
                .translation("config_wither_skeleton_damage")
                .defineInRange("diamethystWitherArrowBonusWitherSkeletonDamage", 8.0D, 1, 20);

        // Steps back to diamethyst_wither_arrow before the cloud section is pushed, making the two
        // option groups siblings.
        BUILDER.pop();

        BUILDER.comment("Wither Cloud Options").push("wither_cloud_options");

        DIAMETHYST_WITHER_ARROW_ENABLE_WITHER_CLOUD = BUILDER
                .comment("Enable wither cloud [default: true]")
                .translation("config_enable_wither_cloud")
                .define("diamethystWitherArrowEnableWitherCloud", true);

        // Cloud duration range 1–30 with default 10, a narrower range than the 1–60 effect
        // durations.
        DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_DURATION = BUILDER
                .comment("Cloud duration [default: 10]")
                .translation("config_cloud_duration")
                .defineInRange("diamethystWitherArrowWitherCloudDuration", 10, 1, 30);

        DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_RADIUS = BUILDER
                .comment("Cloud radius [default: 3.0]")
                .translation("config_cloud_radius")
                .defineInRange("diamethystWitherArrowWitherCloudRadius", 3.0D, 0, 10);

        // Effect duration is defined before effect level here, the reverse of the field
        // declaration order above.
        DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION = BUILDER
                .comment("Cloud effect duration [default: 15]")
                .translation("config_cloud_effect_duration")
                .defineInRange("diamethystWitherArrowWitherCloudEffectDuration", 15, 1, 60);

        DIAMETHYST_WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL = BUILDER
                .comment("Cloud effect level [default: 1]")
                .translation("config_cloud_effect_level")
                .defineInRange("diamethystWitherArrowWitherCloudEffectLevel", 1, 0, 4);

        // First pop closes wither_cloud_options.
        BUILDER.pop();
        // Second pop closes diamethyst_wither_arrow; leaving out either pop would place the
        // prismarine section inside the wither section.
        BUILDER.pop();

        // Diamethyst Prismarine Arrow
        BUILDER.comment("Diamethyst Prismarine Arrow").push("diamethyst_prismarine_arrow");

        DIAMETHYST_PRISMARINE_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystPrismarineArrowDamage", 3.0D, 1, 10);

        // Nested option group, so two pops are needed before the smoke arrow section.
        BUILDER.comment("Bonus Water Damage Options").push("bonus_water_damage_options");

        // The stored key reads Enabled while the field name reads ENABLE; the file uses the key
        // string, so it must stay as written for existing files to match.
        DIAMETHYST_PRISMARINE_ARROW_ENABLE_BONUS_WATER_DAMAGE = BUILDER
                .comment("Enable extra water damage [default: true]")
                .translation("config_enable_bonus_water_damage")
                .define("diamethystPrismarineArrowEnabledBonusWaterDamage", true);

        DIAMETHYST_PRISMARINE_ARROW_BONUS_WATER_DAMAGE = BUILDER
                .comment("Bonus water damage [default: 8.0]")
                .translation("config_bonus_water_damage")
                .defineInRange("diamethystPrismarineArrowBonusWaterDamage", 8.0D, 0, 20);

        // Closes bonus_water_damage_options.
        BUILDER.pop();
        // Closes diamethyst_prismarine_arrow.
        BUILDER.pop();

        // Diamethyst Smoke Arrow
        BUILDER.comment("Diamethyst Smoke Arrow").push("diamethyst_smoke_arrow");

        // Smoke, water, lava and both sponge arrows configure damage only, each in its own section
        // with one pop.
        DIAMETHYST_SMOKE_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystSmokeArrowDamage", 3.0D, 1, 10);

        BUILDER.pop();

        // Diamethyst Water Arrow
        BUILDER.comment("Diamethyst Water Arrow").push("diamethyst_water_arrow");

        DIAMETHYST_WATER_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystWaterArrowDamage", 3.0D, 1, 10);

        BUILDER.pop();

        // Diamethyst Lava Arrow
        BUILDER.comment("Diamethyst Lava Arrow").push("diamethyst_lava_arrow");

        DIAMETHYST_LAVA_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystLavaArrowDamage", 3.0D, 1, 10);

        // Closes diamethyst_lava_arrow.
        BUILDER.pop();

        // Diamethyst Water Sponge Arrow
        BUILDER.comment("Diamethyst Water Sponge Arrow").push("diamethyst_water_sponge_arrow");

        DIAMETHYST_WATER_SPONGE_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystWaterSpongeArrowDamage", 3.0D, 1, 10);

        BUILDER.pop();

        // Diamethyst Lava Sponge Arrow
        BUILDER.comment("Diamethyst Lava Sponge Arrow").push("diamethyst_lava_sponge_arrow");

        DIAMETHYST_LAVA_SPONGE_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystLavaSpongeArrowDamage", 3.0D, 1, 10);

        // Closes diamethyst_lava_sponge_arrow before the glow section.
        BUILDER.pop();

        // Diamethyst Glow Arrow
        BUILDER.comment("Diamethyst Glow Arrow").push("diamethyst_glow_arrow");

        DIAMETHYST_GLOW_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystGlowArrowDamage", 3.0D, 1, 10);

        // define with a boolean default adds no range; the value is just true or false.
        DIAMETHYST_GLOW_ARROW_ENABLE_GLOW_EFFECT = BUILDER
                .comment("Enable glowing effect [default: true]")
                .translation("config_glowing_effect")
                .define("diamethystGlowArrowEnableGlowEffect", true);

        // Single pop, since the glow arrow has no nested group.
        BUILDER.pop();

        // Diamethyst Dragon Breath Arrow
        BUILDER.comment("Diamethyst Dragon Breath Arrow").push("diamethyst_dragon_breath_arrow");

        DIAMETHYST_DRAGON_BREATH_ARROW_DAMAGE = BUILDER
                .comment("Arrow damage [default: 3.0]")
                .translation("config_arrow_damage")
                .defineInRange("diamethystDragonBreathArrowDamage", 3.0D, 1, 10);

        // The section key wither_cloud_options repeats the wither arrow's, but it sits under
        // diamethyst_dragon_breath_arrow, so the full paths differ and the values do not collide.
        BUILDER.comment("Dragon Breath Cloud Options").push("wither_cloud_options");

        DIAMETHYST_DRAGON_BREATH_ARROW_ENABLE_CLOUD = BUILDER
                .comment("Enable dragon breath cloud [default: true]")
                .translation("config_enable_dragon_breath_cloud")
                .define("diamethystDragonBreathArrowEnableCloud", true);

        // Default 20 inside 1–40, double the wither cloud's default of 10.
        DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_DURATION = BUILDER
                .comment("Cloud duration [default: 20]")
                .translation("config_cloud_duration")
                .defineInRange("diamethystDragonBreathArrowCloudDuration", 20, 1, 40);

        // Range 0 to 20, so a radius of 0 is accepted here as well.
        DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_RADIUS = BUILDER
                .comment("Cloud radius [default: 6.0]")
                .translation("config_cloud_radius")
                .defineInRange("diamethystDragonBreathArrowCloudRadius", 6.0D, 0, 20);

        // Effect duration uses the same 1–60 range and default 15 as the wither cloud.
        DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION = BUILDER
                .comment("Cloud effect duration [default: 15]")
                .translation("config_cloud_effect_duration")
                .defineInRange("diamethystDragonBreathArrowCloudEffectDuration", 15, 1, 60);

        // Level default 1 inside 0–4, matching the wither cloud's effect level.
        DIAMETHYST_DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL = BUILDER
                .comment("Cloud effect level [default: 1]")
                .translation("config_cloud_effect_level")
                .defineInRange("diamethystDragonBreathArrowCloudEffectLevel", 1, 0, 4);

        // Closes the dragon breath cloud section.
        BUILDER.pop();
        // Final pop returns the builder to the top level; anything defined on it after init lands
        // outside every arrow section.
        BUILDER.pop();
    }
}
