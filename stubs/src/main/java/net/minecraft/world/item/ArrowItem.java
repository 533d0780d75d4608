// Stand-in for Minecraft 1.21.1's ArrowItem (with NeoForge's isInfinite); the vanilla arrow entity is not part of it.
package net.minecraft.world.item;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item implements ProjectileItem {
    public ArrowItem(Properties properties) {
        super(properties);
    }

    /** What a bow or crossbow fires when it shoots this ammo. */
    public abstract AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon);

    /** Whether a shot leaves the ammo in place. */
    public abstract boolean isInfinite(ItemStack ammo, ItemStack bow, LivingEntity livingEntity);
}
