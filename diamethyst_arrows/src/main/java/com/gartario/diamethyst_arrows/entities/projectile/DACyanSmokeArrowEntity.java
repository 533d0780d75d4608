/*
 * Defines the cyan variant of the smoke arrow. Each constructor passes DAArrowType.CYAN_SMOKE to
 * DABaseSmokeArrowEntity. The only other code picks the pickup item from the base class's
 * generatedSmoke() flag.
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

public class DACyanSmokeArrowEntity extends DABaseSmokeArrowEntity {

    /**
     * Used when only a type and level are given; the other two constructors add a position and
     * pickup stack, or an owner and the firing weapon, and all three pass the same CYAN_SMOKE
     * type.
     */
    public DACyanSmokeArrowEntity(EntityType<? extends DACyanSmokeArrowEntity> entityType, Level level) {
        super(entityType, level, DAArrowType.CYAN_SMOKE);
    }

    public DACyanSmokeArrowEntity(EntityType<? extends DACyanSmokeArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, DAArrowType.CYAN_SMOKE);

    }

    public DACyanSmokeArrowEntity(EntityType<? extends DACyanSmokeArrowEntity> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon, DAArrowType.CYAN_SMOKE);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {

        // Once generatedSmoke() returns true the pickup becomes a plain ItemInit.ARROW; before
        // that, picking it up returns the cyan smoke arrow item.
        if (generatedSmoke())
        {
            return new ItemStack(ItemInit.ARROW.get());
        }
        else
        {
            return new ItemStack(DAItemInit.CYAN_SMOKE_ARROW.get());
        }

    }

}
