// Replacement of the base mod diamethysts: effects its arrows give, durations in seconds as the configs hold them.
package com.gartario.diamethysts.utilities;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class WeaponHelper {
    private static final int TICKS_PER_SECOND = 20;

    private WeaponHelper() {
    }

    private static void give(LivingEntity target, Holder<MobEffect> effect, int seconds, int amplifier) {
        target.addEffect(new MobEffectInstance(effect, seconds * TICKS_PER_SECOND, amplifier));
    }

    public static void giveSlownessEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.MOVEMENT_SLOWDOWN, seconds, amplifier);
    }

    public static void giveWeavingEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.WEAVING, seconds, amplifier);
    }

    public static void givePoisonEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.POISON, seconds, amplifier);
    }

    public static void giveWeaknessEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.WEAKNESS, seconds, amplifier);
    }

    public static void giveConfusionEffect(LivingEntity target, int seconds) {
        give(target, MobEffects.CONFUSION, seconds, 0);
    }

    public static void giveWitherEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.WITHER, seconds, amplifier);
    }

    public static void giveOozingEffect(LivingEntity target, int seconds, int amplifier) {
        give(target, MobEffects.OOZING, seconds, amplifier);
    }

    public static void giveFireEffect(LivingEntity target, int seconds) {
        target.igniteForSeconds(seconds);
    }

    /** A cloud may spawn in a block that is air or that a placed block would replace. */
    public static boolean isValidBlockForCloudSpawn(BlockState state) {
        return state.isAir() || state.canBeReplaced();
    }
}
