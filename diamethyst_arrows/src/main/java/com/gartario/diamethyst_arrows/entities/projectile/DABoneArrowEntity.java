/*
 * An arrow with two config-gated extras. It applies bone meal to a block it hits on the server,
 * and it deals a second round of damage to a Skeleton. A synced flag, also saved to disk,
 * remembers a successful bone meal so later block hits by the same arrow do nothing. Base damage
 * is read from DACommonArrowConfig at creation, while the two toggles and the bonus amount are
 * read each time they are needed.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;

import org.jetbrains.annotations.NotNull;

public class DABoneArrowEntity extends AbstractArrow implements IDiamethystArrow
{
	/**
	 * Defaults to false and is set only after applyBoneMeal reports success. It is saved under
	 * "BoneMealApplied".
	 */
	private static final EntityDataAccessor<Boolean> APPLIED_BONEMEAL =
			SynchedEntityData.defineId(DABoneArrowEntity.class, EntityDataSerializers.BOOLEAN);
	
	private boolean boneArrowsBonusSkeletonDamageEnabled()
	{
		return DACommonArrowConfig.BONE_ARROW_ENABLE_BONUS_SKELETON_DAMAGE.get();
	}
	
	private boolean boneArrowsBoneMealEffectEnabled()
	{
		return DACommonArrowConfig.BONE_ARROW_BONEMEAL_EFFECT_ENABLED.get();
	}
	
	private double bonusDamage()
	{
		return DACommonArrowConfig.BONE_ARROW_BONUS_SKELETON_DAMAGE.get();
	}
	
	public DABoneArrowEntity(EntityType<? extends DABoneArrowEntity> type, Level level)
	{
		super(type, level);
		commonInit();
	}
	
	public DABoneArrowEntity(EntityType<? extends DABoneArrowEntity> type,
							 double x, double y, double z, Level level, ItemStack pickupItemStack)
	{
		super(type, x, y, z, level, pickupItemStack, null);
		commonInit();
	}
	
	public DABoneArrowEntity(EntityType<? extends DABoneArrowEntity> type,
							 LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon)
	{
		super(type, owner, level, pickupItemStack, weapon);
		setOwner(owner);
		commonInit();
	}
	
	/**
	 * Runs after the superclass call in every constructor, setting the base damage from config.
	 */
	private void commonInit()
	{
		setBaseDamage(DACommonArrowConfig.BONE_ARROW_DAMAGE.get());
	}
	
	protected @NotNull ItemStack getPickupItem()
	{
		return new ItemStack(DAItemInit.BONE_ARROW.get());
	}
	
	protected @NotNull ItemStack getDefaultPickupItem()
	{
		return new ItemStack(DAItemInit.BONE_ARROW.get(), 1);
	}
	
	public void onHitBlock(@NotNull BlockHitResult result)
	{
		// Called first so the arrow lands in the block as usual before any bone meal logic.
		super.onHitBlock(result);
		// Checked before the config toggle, so an arrow that has already applied bone meal does
		// nothing more, even after a world reload.
		if (boneMealWasApplied())
			return;
		
		if (!boneArrowsBoneMealEffectEnabled())
			return;
		
		Level myLevel = this.level();
		
		// Bone meal changes blocks, so it runs only on the server, and clients see the outcome
		// through the synced flag.
		if (!myLevel.isClientSide)
		{
			BlockPos pos = result.getBlockPos();
			// Only a player owner reaches the bone meal event; any other owner, or none, gives
			// null.
			Player player = getOwner() instanceof Player ownerPlayer ? ownerPlayer : null;
			if (applyBoneMeal(new ItemStack(DAItemInit.BONE_ARROW.get()), myLevel, pos, player))
				setBoneMealWasApplied(true);
		}
	}
	
	protected void doPostHurtEffects(@NotNull LivingEntity entity)
	{
		if (!boneArrowsBonusSkeletonDamageEnabled())
			return;
		
		// Skeleton and its subclasses take a second hurt call of bonusDamage on top of the normal
		// arrow damage. The arrow's hit has just started the target's hurt cooldown, which would
		// swallow the bonus, so the cooldown is cleared first.
		if (entity instanceof Skeleton)
		{
			Entity owner = this.getOwner();
			// The arrow is the direct source and the owner is the cause, or the arrow itself when
			// no owner exists.
			DamageSource damagesource = level().damageSources().arrow(this, owner == null ? this : owner);
			entity.invulnerableTime = 0;
			entity.hurt(damagesource, (float) bonusDamage());
		}
	}
	
	protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder)
	{
		super.defineSynchedData(builder);
		
		builder.define(APPLIED_BONEMEAL, false);
	}
	
	public boolean boneMealWasApplied()
	{
		return entityData.get(APPLIED_BONEMEAL);
	}
	
	public void setBoneMealWasApplied(boolean boneMealApplied)
	{
		entityData.set(APPLIED_BONEMEAL, boneMealApplied);
	}
	
	public void readAdditionalSaveData(@NotNull CompoundTag tag)
	{
		super.readAdditionalSaveData(tag);
		
		setBoneMealWasApplied(tag.getBoolean("BoneMealApplied"));
	}
	
	public void addAdditionalSaveData(@NotNull CompoundTag tag)
	{
		super.addAdditionalSaveData(tag);
		
		tag.putBoolean("BoneMealApplied", boneMealWasApplied());
	}
	
	/**
	 * Returns true when the block accepts bone meal at all, even if the block's random success
	 * roll fails and nothing grows. A failed roll therefore still sets the flag and ends the
	 * arrow's bone meal use. Returns false for blocks that are not valid targets.
	 */
	private boolean applyBoneMeal(ItemStack stack, Level level, BlockPos pos, @Nullable Player player)
	{
		BlockState blockstate = level.getBlockState(pos);
		BonemealEvent event = EventHooks.fireBonemealEvent(player, level, pos, blockstate, stack);
		// A handler that cancels the event takes over, and its success result alone decides
		// whether the arrow counts as used.
		if (event.isCanceled())
			return event.isSuccessful();
		if (blockstate.getBlock() instanceof BonemealableBlock bonemealableblock &&
				bonemealableblock.isValidBonemealTarget(level, pos, blockstate))
		{
			if (level instanceof ServerLevel && bonemealableblock.isBonemealSuccess(level, level.random, pos, blockstate))
			{
				bonemealableblock.performBonemeal((ServerLevel) level, level.random, pos, blockstate);
				// plant growth particles and sound
				level.levelEvent(1505, pos, 15);
			}
			return true;
		}
		return false;
	}
}
