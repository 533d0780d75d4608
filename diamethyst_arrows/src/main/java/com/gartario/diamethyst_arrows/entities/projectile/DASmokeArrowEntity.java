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
 * Plain smoke variant. Every constructor passes SMOKE, so the base class always knows which smoke
 * this arrow makes.
 */
public class DASmokeArrowEntity extends DABaseSmokeArrowEntity {

    public DASmokeArrowEntity(EntityType<? extends DASmokeArrowEntity> entityType, Level level) {
        super(entityType, level, DAArrowType.SMOKE);
    }

    public DASmokeArrowEntity(EntityType<? extends DASmokeArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, DAArrowType.SMOKE);

    }
    public DASmokeArrowEntity(EntityType<? extends DASmokeArrowEntity> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon, DAArrowType.SMOKE);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Once smoke has been generated the arrow is spent, so picking it up gives a plain arrow
        // rather than another smoke arrow.
        if (generatedSmoke()) {
            return new ItemStack(ItemInit.ARROW.get());
        } else {
            return new ItemStack(DAItemInit.SMOKE_ARROW.get());
        }
    }
}
