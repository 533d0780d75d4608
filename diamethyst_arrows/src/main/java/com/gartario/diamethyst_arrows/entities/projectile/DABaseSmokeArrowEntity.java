/*
 * A flying arrow that trails smoke and shows bubbles under water. Once stuck in a block it gives
 * off coloured smoke chosen by the DAArrowType each colour subclass passes in. A synced and saved
 * flag records that the arrow has landed and smoked. getDisplayName and the subclasses' pickup
 * logic read that flag to treat a spent arrow as a plain one.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.utilities.ParticleHelper;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DABaseSmokeArrowEntity extends AbstractArrow implements IDiamethystArrow
{
	/**
	 * Defaults to false and is set on the first tick the arrow is in the ground out of water. It
	 * is saved under "GeneratedSmoke".
	 */
	private static final EntityDataAccessor<Boolean> GENERATED_SMOKE =
			SynchedEntityData.defineId(DABaseSmokeArrowEntity.class, EntityDataSerializers.BOOLEAN);
	
	/**
	 * Colour key passed to the particle helpers, fixed by the subclass for the arrow's lifetime.
	 */
	private final DAArrowType arrowType;
	
	public DABaseSmokeArrowEntity(EntityType<? extends DABaseSmokeArrowEntity> type, Level level, DAArrowType arrowType)
	{
		super(type, level);
		this.arrowType = arrowType;
		commonInit();
	}
	
	public DABaseSmokeArrowEntity(EntityType<? extends DABaseSmokeArrowEntity> type,
											double x, double y, double z, Level level, ItemStack pickupItemStack, DAArrowType arrowType)
	{
		super(type, x, y, z, level, pickupItemStack, null);
		this.arrowType = arrowType;
		commonInit();
	}
	
	public DABaseSmokeArrowEntity(EntityType<? extends DABaseSmokeArrowEntity> type,
											LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon, DAArrowType arrowType)
	{
		super(type, owner, level, pickupItemStack, weapon);
		this.arrowType = arrowType;
		setOwner(owner);
		commonInit();
	}
	
	/**
	 * Runs after the superclass call in every constructor, so each arrow starts with the
	 * configured smoke arrow damage.
	 */
	private void commonInit()
	{
		setBaseDamage(DACommonArrowConfig.SMOKE_ARROW_DAMAGE.get());
	}
	
	protected @NotNull ItemStack getDefaultPickupItem()
	{
		return new ItemStack(ItemInit.ARROW.get(), 1);
	}
	
	/**
	 * A spent arrow is named with the plain arrow translation key. Before landing, the entity
	 * type's own name is used.
	 */
	public Component getDisplayName()
	{
		if (generatedSmoke())
			return Component.translatable("entity.diamethysts.arrow");
		return getType().getDescription();
	}
	
	public void tick()
	{
		super.tick();
		
		BlockPos pos = getOnPos();
		
		// Under water only bubbles appear and the method returns early, so a submerged arrow never
		// sets the smoke flag.
		if (isInWater())
		{
			ParticleHelper.makeBubbleParticles(level(), pos);
			return;
		}
		
		if (!inGround)
		{
			DAArrowHelper.makeSmokeParticles(level(), pos);
		}
		
		else
		{
			Random random = new Random();
			
			// nextInt(5) yields 0 to 4, so about one tick in five makes campfire smoke and the
			// other four make signal smoke.
			if (random.nextInt(5) == 2)
				DAArrowHelper.makeColoredCampfireSmokeParticles(level(), pos, arrowType);
			else
				DAArrowHelper.makeColoredSignalSmokeParticles(level(), pos, arrowType);
			
			// Checked first so the synced value is written only on the first tick in the ground.
			if (!generatedSmoke())
				setGeneratedSmoke(true);
		}
	}
	
	protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder)
	{
		super.defineSynchedData(builder);
		
		builder.define(GENERATED_SMOKE, false);
	}
	
	public boolean generatedSmoke()
	{
		return this.entityData.get(GENERATED_SMOKE);
	}
	
	public void setGeneratedSmoke(boolean smokeGenerated)
	{
		this.entityData.set(GENERATED_SMOKE, smokeGenerated);
	}
	
	public void readAdditionalSaveData(@NotNull CompoundTag tag)
	{
		super.readAdditionalSaveData(tag);
		
		// getBoolean gives false for a missing key, so arrows saved without the entry load as
		// unspent.
		setGeneratedSmoke(tag.getBoolean("GeneratedSmoke"));
	}
	
	public void addAdditionalSaveData(@NotNull CompoundTag tag)
	{
		super.addAdditionalSaveData(tag);
		
		tag.putBoolean("GeneratedSmoke", this.generatedSmoke());
	}
}
