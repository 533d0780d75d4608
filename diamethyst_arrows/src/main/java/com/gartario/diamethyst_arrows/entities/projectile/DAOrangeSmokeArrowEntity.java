/*
 * A smoke arrow whose three constructors each pass DAArrowType.ORANGE_SMOKE on to
 * DABaseSmokeArrowEntity, which handles the smoke behaviour.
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
 * The constructor forms match the base class: a type and level, a spawn position and pickup stack,
 * or a shooting owner, pickup stack and weapon.
 */
public class DAOrangeSmokeArrowEntity extends DABaseSmokeArrowEntity {

    public DAOrangeSmokeArrowEntity(EntityType<? extends DAOrangeSmokeArrowEntity> type, Level level) {
        super(type, level, DAArrowType.ORANGE_SMOKE);
    }

    public DAOrangeSmokeArrowEntity(EntityType<? extends DAOrangeSmokeArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, DAArrowType.ORANGE_SMOKE);
    }

    public DAOrangeSmokeArrowEntity(EntityType<? extends DAOrangeSmokeArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon, DAArrowType.ORANGE_SMOKE);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Once generatedSmoke() is true the tip is spent and pickup yields a plain arrow; before
        // then it yields the orange smoke arrow item.
        if (generatedSmoke()) {
            return new ItemStack(ItemInit.ARROW.get());
        } else {
            return new ItemStack(DAItemInit.ORANGE_SMOKE_ARROW.get());
        }
    }
}
