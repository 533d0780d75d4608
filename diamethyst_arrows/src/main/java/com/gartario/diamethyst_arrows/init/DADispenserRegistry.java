/*
 * Gives each listed arrow item the vanilla dispenser projectile behavior, so a dispenser holding
 * one of these arrows fires it instead of dropping it as an item.
 */
package com.gartario.diamethyst_arrows.init;

import net.minecraft.world.level.block.DispenserBlock;

public class DADispenserRegistry {
    /**
     * Each .get() resolves a deferred item holder, so this must run after item registration, or
     * the holder has no bound value to return. A new arrow item is not dispensable until it gets
     * its own line here.
     */
    public static void registerBehaviors() {
        // The vanilla projectile behavior creates the projectile through the item's ProjectileItem
        // methods, so each item passed here must implement that interface or the call throws.
        DispenserBlock.registerProjectileBehavior(DAItemInit.WEB_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.WEEPING_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.WITHER_ARROW.get());

        DispenserBlock.registerProjectileBehavior(DAItemInit.SMOKE_ARROW.get());

        DispenserBlock.registerProjectileBehavior(DAItemInit.BLACK_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.RED_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.GREEN_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.BROWN_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.BLUE_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.PURPLE_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.CYAN_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.GRAY_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.PINK_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.LIME_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.YELLOW_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.LIGHT_BLUE_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.MAGENTA_SMOKE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.ORANGE_SMOKE_ARROW.get());

        DispenserBlock.registerProjectileBehavior(DAItemInit.WATER_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.LAVA_ARROW.get());

        // Both the dry and the filled sponge items are registered, so a dispenser fires either
        // state.
        DispenserBlock.registerProjectileBehavior(DAItemInit.WATER_SPONGE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.WET_WATER_SPONGE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.LAVA_SPONGE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get());

        DispenserBlock.registerProjectileBehavior(DAItemInit.GLOW_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.DRAGON_BREATH_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.BONE_ARROW.get());
        DispenserBlock.registerProjectileBehavior(DAItemInit.SLIME_ARROW.get());
    }
}
