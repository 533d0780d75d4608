// Replacement of the base mod diamethysts: effects given by its brews, durations in ticks.
package com.gartario.diamethysts.utilities;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public final class DiamethystAbilitiesEffects {
    private DiamethystAbilitiesEffects() {
    }

    public static void giveSlownessEffect(LivingEntity entity, int durationTicks, int amplifier) {
        entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, durationTicks, amplifier));
    }
}
