/*
 * Names 29 arrow variants as bare enum constants with no fields or methods, among them plain
 * SMOKE, sixteen colored smoke entries after it, and paired water and lava entries.
 */
package com.gartario.diamethyst_arrows.materials;

public enum DAArrowType {
    WEB,
    WEEPING,
    WITHER,
    SMOKE,
    BLACK_SMOKE,
    RED_SMOKE,
    GREEN_SMOKE,
    BROWN_SMOKE,
    BLUE_SMOKE,
    PURPLE_SMOKE,
    CYAN_SMOKE,
    LIGHT_GRAY_SMOKE,
    GRAY_SMOKE,
    PINK_SMOKE,
    LIME_SMOKE,
    YELLOW_SMOKE,
    LIGHT_BLUE_SMOKE,
    MAGENTA_SMOKE,
    ORANGE_SMOKE,
    WATER,
    LAVA,
    WATER_SPONGE,
    LAVA_SPONGE,
    WET_WATER_SPONGE,
    SAT_LAVA_SPONGE,
    GLOW,
    DRAGON_BREATH,
    BONE,
    SLIME,
}
