/*
 * Blue variant of the smoke arrow. Each constructor passes DAArrowType.BLUE_SMOKE to the base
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

public class DABlueSmokeArrowEntity extends DABaseSmokeArrowEntity
{
	public DABlueSmokeArrowEntity(EntityType<? extends DABlueSmokeArrowEntity> type, Level level)
	{
		super(type, level, DAArrowType.BLUE_SMOKE);
	}
	
	public DABlueSmokeArrowEntity(EntityType<? extends DABlueSmokeArrowEntity> type,
							  double x, double y, double z, Level level, ItemStack pickupItemStack)
	{
		super(type, x, y, z, level, pickupItemStack, DAArrowType.BLUE_SMOKE);
	}
	
	public DABlueSmokeArrowEntity(EntityType<? extends DABlueSmokeArrowEntity> type,
							  LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon)
	{
		super(type, owner, level, pickupItemStack, weapon, DAArrowType.BLUE_SMOKE);
	}
	
	/**
	 * A spent arrow comes back as a plain arrow, and an unspent one as a blue smoke arrow, so
	 * landing uses up the smoke.
	 */
	protected @NotNull ItemStack getPickupItem()
	{
		if (generatedSmoke())
			return new ItemStack(ItemInit.ARROW.get());
		return new ItemStack(DAItemInit.BLUE_SMOKE_ARROW.get());
	}
}
