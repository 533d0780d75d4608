/*
 * Black variant of the smoke arrow. Each constructor passes DAArrowType.BLACK_SMOKE to the base
 * class, and the only added behaviour is what a player picks up.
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

public class DABlackSmokeArrowEntity extends DABaseSmokeArrowEntity
{
	public DABlackSmokeArrowEntity(EntityType<? extends DABlackSmokeArrowEntity> type, Level level)
	{
		super(type, level, DAArrowType.BLACK_SMOKE);
	}
	
	public DABlackSmokeArrowEntity(EntityType<? extends DABlackSmokeArrowEntity> type,
							  double x, double y, double z, Level level, ItemStack pickupItemStack)
	{
		super(type, x, y, z, level, pickupItemStack, DAArrowType.BLACK_SMOKE);
	}
	
	public DABlackSmokeArrowEntity(EntityType<? extends DABlackSmokeArrowEntity> type,
							  LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon)
	{
		super(type, owner, level, pickupItemStack, weapon, DAArrowType.BLACK_SMOKE);
	}
	
	/**
	 * A spent arrow comes back as a plain arrow, and an unspent one as a black smoke arrow, so
	 * landing uses up the smoke.
	 */
	protected @NotNull ItemStack getPickupItem()
	{
		if (generatedSmoke())
			return new ItemStack(ItemInit.ARROW.get());
		return new ItemStack(DAItemInit.BLACK_SMOKE_ARROW.get());
	}
}
