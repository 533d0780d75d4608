/*
 * Defines an arrow that withers living targets and can leave wither clouds where it lands. Damage,
 * durations, levels and radius are read from DACommonArrowConfig each time they are needed. On the
 * server, an entity hit applies wither to a living target and then tries a cloud at the target's
 * feet. A block hit tries a cloud in the space in front of the struck face. A synced flag, seeded
 * from config and saved with the entity, is cleared after the first cloud attempt so later hits
 * make none, and wither skeletons take extra configured damage.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.utilities.WeaponHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DAWitherArrowEntity extends AbstractArrow implements IDiamethystArrow {
    /* Bonus damage against wither skeletons. */
    private boolean witherArrowsBonusSkeletonDamageEnabled() { return DACommonArrowConfig.WITHER_ARROW_ENABLE_BONUS_WITHER_SKELETON_DAMAGE.get(); }
    private double bonusDamage() { return DACommonArrowConfig.WITHER_ARROW_BONUS_WITHER_SKELETON_DAMAGE.get(); }
    /* Wither Cloud */
    private double cloudRadius() { return DACommonArrowConfig.WITHER_ARROW_WITHER_CLOUD_RADIUS.get(); }
    /**
     * The configured value is scaled by 20, Minecraft's ticks per second, so a setting of 10 gives
     * a 200-tick cloud.
     */
    private int cloudDuration() { return (DACommonArrowConfig.WITHER_ARROW_WITHER_CLOUD_DURATION.get() * 20); }
    /* Wither Arrow effect */
    private int witherArrowEffectDuration() { return DACommonArrowConfig.WITHER_ARROW_WITHER_DURATION.get(); }
    private int witherArrowEffectLevel() { return DACommonArrowConfig.WITHER_ARROW_WITHER_LEVEL.get(); }
    private int witherCloudEffectDuration() { return (DACommonArrowConfig.WITHER_ARROW_WITHER_CLOUD_EFFECT_DURATION.get() * 20); }
    private int witherCloudEffectLevel() { return DACommonArrowConfig.WITHER_ARROW_WITHER_CLOUD_EFFECT_LEVEL.get(); }


    /**
     * Each constructor ends with commonInit, so every arrow's base damage comes from config.
     */
    public DAWitherArrowEntity(EntityType<? extends DAWitherArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }
    public DAWitherArrowEntity(EntityType<? extends DAWitherArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        // An arrow created at a position gets no weapon stack and no owner.
        super(entityType, x, y, z, level, pickupItemStack, null);
        commonInit();
    }
    public DAWitherArrowEntity(EntityType<? extends DAWitherArrowEntity> entityType, LivingEntity livingEntity, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, livingEntity, level, pickupItemStack, weapon);
        this.setOwner(livingEntity);
        commonInit();
    }


    /**
     * Replaces the superclass default base damage with the configured wither arrow damage.
     */
    private void commonInit() {
        this.setBaseDamage(DACommonArrowConfig.WITHER_ARROW_DAMAGE.get());
    }
    /**
     * Both pickup methods return one new wither arrow, whatever stack the arrow was fired with.
     */
    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(DAItemInit.WITHER_ARROW.get());
    }
    @Override
    protected @NotNull ItemStack getDefaultPickupItem() {
        return new ItemStack(DAItemInit.WITHER_ARROW.get(), 1);
    }


    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);

        final Entity entity = result.getEntity();
        final Level entityLevel = entity.level();

        // Only the server applies the effect and tries the cloud, and on the client this method
        // does no more than the base handling.
        if (!entityLevel.isClientSide) {
            //Wither Entities
            if (entity instanceof LivingEntity) {
                // Only living targets receive wither, and other entities go straight to the cloud
                // check.
                final LivingEntity target = (LivingEntity) result.getEntity();
                WeaponHelper.giveWitherEffect(target, witherArrowEffectDuration(), witherArrowEffectLevel());
            }
            //Wither Cloud
            if (this.canSpawnCloud()) {
                // getOnPos is the block the entity stands on, so one block up is the space at its
                // feet: for a mob on a block at y 64, the cloud is tried at y 65.
                final BlockPos pos = entity.getOnPos();
                final BlockPos abovePos = new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ());

                this.tryToSpawnCloud(abovePos);
                // Cleared even when the block check rejected the spot, so an arrow that hits an
                // entity and then a block makes no second attempt.
                this.setCanSpawnCloud(false);
            }
        }
    }
    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        final Level myLevel = this.level();

        if (!myLevel.isClientSide && this.canSpawnCloud()) {
            // Steps out of the struck block through the hit face: hitting the top of a block at y
            // 64 gives y 65.
            final BlockPos pos = result.getBlockPos().relative(result.getDirection());

            this.tryToSpawnCloud(pos);
            this.setCanSpawnCloud(false);
        }
    }


    /* WITHER CLOUD ENTITY DATA */
    private static final EntityDataAccessor<Boolean> CAN_SPAWN_WITHER_CLOUD = SynchedEntityData.defineId(DAWitherArrowEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * A new arrow's flag starts from the config switch, so with clouds disabled a fresh arrow
     * cannot spawn one.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);

        final boolean canSpawnCloud = DACommonArrowConfig.WITHER_ARROW_ENABLE_WITHER_CLOUD.get();
        builder.define(CAN_SPAWN_WITHER_CLOUD, canSpawnCloud);
    }
    /**
     * Held in synced entity data, so the value set on the server reaches the client copy of the
     * arrow.
     */
    public boolean canSpawnCloud() { return this.entityData.get(CAN_SPAWN_WITHER_CLOUD); }
    public void setCanSpawnCloud(boolean canSpawn) { this.entityData.set(CAN_SPAWN_WITHER_CLOUD, canSpawn); }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without this key reads as false, so such an arrow spawns no cloud.
        this.setCanSpawnCloud(tag.getBoolean("CanSpawnWitherCloud"));
    }
    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("CanSpawnWitherCloud", this.canSpawnCloud());
    }


    /*
        Wither arrows
     */
    @Override
    protected void doPostHurtEffects(@NotNull LivingEntity entity) {
        if (!this.witherArrowsBonusSkeletonDamageEnabled()) return;

        if (entity instanceof WitherSkeleton) {
            final Entity owner = getOwner();
            // The bonus is credited to the shooter, or to the arrow itself when it has no owner.
            final DamageSource damagesource = level().damageSources().arrow(this, owner == null ? this : owner);
            // The arrow's hit has just started the hurt cooldown, which would swallow the bonus.
            entity.invulnerableTime = 0;
            // The bonus is a separate hurt call, so with a bonus of 4 a wither skeleton takes the
            // arrow's normal hit plus 4 more.
            entity.hurt(damagesource, (float) bonusDamage());
        }
    }


    /*
        Wither Cloud
     */
    private void tryToSpawnCloud(BlockPos pos) {
        final BlockState state = level().getBlockState(pos);
        // If the target block fails the cloud check, nothing spawns and the blocks above and below
        // are not tried either.
        if (!WeaponHelper.isValidBlockForCloudSpawn(state)) return;

        // The main cloud gets the full radius, and each neighbour above and below gets a
        // half-radius cloud only if it passes the same check, so one attempt makes one to three
        // clouds.
        this.spawnWitherCloud(pos, this.level(), 1f);

        final BlockPos abovePos = new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ());
        final BlockState aboveState = level().getBlockState(abovePos);

        final BlockPos belowPos = new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ());
        final BlockState belowState = level().getBlockState(belowPos);

        if (WeaponHelper.isValidBlockForCloudSpawn(aboveState))
            this.spawnWitherCloud(abovePos, this.level(), 0.5f);

        if (WeaponHelper.isValidBlockForCloudSpawn(belowState))
            this.spawnWitherCloud(belowPos, this.level(), 0.5f);
    }
    private void spawnWitherCloud(BlockPos pos, Level level, float sizeFactor) {
        // With a configured radius of 3, the main cloud gets 3 and the extra ones get 1.5.
        final float radius = ((float) this.cloudRadius() * sizeFactor);

        final AreaEffectCloud areaEffectCloud = new AreaEffectCloud(level, pos.getX(), pos.getY(), pos.getZ());
        areaEffectCloud.setRadius(radius);
        // The cloud waits 30 ticks before it starts applying its effect.
        areaEffectCloud.setWaitTime(30);
        areaEffectCloud.setDuration(this.cloudDuration());
        // The level is used as the effect amplifier, which counts from 0, so a level of 1 gives
        // Wither II.
        areaEffectCloud.addEffect(new MobEffectInstance(MobEffects.WITHER, this.witherCloudEffectDuration(), this.witherCloudEffectLevel()));

        level().addFreshEntity(areaEffectCloud);
    }
}
