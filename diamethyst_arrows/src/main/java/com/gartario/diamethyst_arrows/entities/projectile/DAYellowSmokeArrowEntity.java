/*
 * A yellow variant of the smoke arrow: DABaseSmokeArrowEntity holds the smoke behaviour, and this
 * class only fixes the arrow type and decides what is picked up.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DAYellowSmokeArrowEntity extends DABaseSmokeArrowEntity {
    /**
     * Every constructor passes YELLOW_SMOKE, so callers cannot choose another arrow type.
     */
    public DAYellowSmokeArrowEntity(EntityType<? extends DAYellowSmokeArrowEntity> entityType, Level level) {
        super(entityType, level, DAArrowType.YELLOW_SMOKE);
    }
    public DAYellowSmokeArrowEntity(EntityType<? extends DAYellowSmokeArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, DAArrowType.YELLOW_SMOKE);
    }
    public DAYellowSmokeArrowEntity(EntityType<? extends DAYellowSmokeArrowEntity> entityType, LivingEntity livingEntity, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, livingEntity, level, pickupItemStack, weapon, DAArrowType.YELLOW_SMOKE);
    }

    /**
     * Relies on generatedSmoke from the base class, so an arrow recovered before it released smoke
     * comes back as a yellow smoke arrow.
     */
    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Once the smoke has been released, only a plain arrow is returned.
        if (this.generatedSmoke())
            return new ItemStack(ItemInit.ARROW.get());

        return new ItemStack(DAItemInit.YELLOW_SMOKE_ARROW.get());
    }
}
