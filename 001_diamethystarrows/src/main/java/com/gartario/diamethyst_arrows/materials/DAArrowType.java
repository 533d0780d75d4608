/*
 * Lists the arrow material kinds as a fixed enum of twenty-eight constants, from WEB to
 * DRAGON_BREATH; declaration order sets each constant's ordinal.
 */
package com.gartario.diamethyst_arrows.materials;

//Define all possible arrow material types
public enum DAArrowType {
    WEB,
    WEEPING,
    WITHER,
    PRISMARINE,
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
    DRAGON_BREATH
}
