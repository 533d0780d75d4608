// Stand-in for Minecraft 1.21.1's DamageSources.
package net.minecraft.world.damagesource;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
        // The type is a plain name here, where the game passes a damage type holder.
        return new DamageSource("arrow", arrow, owner);
    }
}
