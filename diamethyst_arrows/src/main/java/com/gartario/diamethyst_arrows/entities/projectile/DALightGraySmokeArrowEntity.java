/*
 * A smoke arrow whose three constructors each hand DAArrowType.LIGHT_GRAY_SMOKE to
 * DABaseSmokeArrowEntity, leaving the smoke handling to that class.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Each constructor mirrors one of the base class's: a type and level, a spawn position plus pickup
 * stack, or an owner plus pickup stack and weapon.
 */
public class DALightGraySmokeArrowEntity extends DABaseSmokeArrowEntity {

    public DALightGraySmokeArrowEntity(EntityType<? extends DALightGraySmokeArrowEntity> type, Level level) {
        super(type, level, DAArrowType.LIGHT_GRAY_SMOKE);
    }

    public DALightGraySmokeArrowEntity(EntityType<? extends DALightGraySmokeArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, DAArrowType.LIGHT_GRAY_SMOKE);
    }

    public DALightGraySmokeArrowEntity(EntityType<? extends DALightGraySmokeArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon, DAArrowType.LIGHT_GRAY_SMOKE);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // The base class's generatedSmoke() flag decides the pickup: a plain arrow once smoke was
        // made, otherwise the light gray smoke arrow item.
        if (generatedSmoke()) {
            return new ItemStack(ItemInit.ARROW.get());
        } else {
            return new ItemStack(DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get());
        }
    }
}
