/*
 * Fires an arrow that trails dragon breath particles in flight. On its first server-side hit of an
 * entity or a block, it drops up to three lingering clouds carrying the instant-damage effect.
 * Damage, cloud radius, duration, effect length and effect level are read from DACommonArrowConfig
 * each time they are needed. A synced boolean gates the clouds: it starts from the config's enable
 * switch, is saved to NBT, and is cleared after the first hit. That way one arrow yields at most
 * one set of clouds, even across a save and reload.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.utilities.WeaponHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DADragonBreathArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * Backing flag for canSpawnCloud(); its starting value is set in defineSynchedData, and both
     * hit handlers set it to false after their attempt.
     */
    private static final EntityDataAccessor<Boolean> CAN_SPAWN_DRAGON_BREATH_CLOUD = SynchedEntityData.defineId(DADragonBreathArrowEntity.class, EntityDataSerializers.BOOLEAN);

    private final double cloudRadius()
    {
        return DACommonArrowConfig.DRAGON_BREATH_ARROW_CLOUD_RADIUS.get();
    }
    private final int cloudDuration()
    {
        // The config value is in seconds; multiplying by 20 ticks per second gives ticks, so a
        // setting of 5 yields a 100-tick cloud.
        return (DACommonArrowConfig.DRAGON_BREATH_ARROW_CLOUD_DURATION.get() * 20);
    }
    private final int dragonBreathCloudEffectDuration()
    {
        // Converted from seconds to ticks the same way before it reaches the MobEffectInstance.
        return (DACommonArrowConfig.DRAGON_BREATH_ARROW_CLOUD_EFFECT_DURATION.get() * 20);
    }
    private final int dragonBreathCloudEffectLevel()
    {
        // Passed straight through as the effect amplifier, where 0 means the first level.
        return (DACommonArrowConfig.DRAGON_BREATH_ARROW_CLOUD_EFFECT_LEVEL.get());
    }

    public DADragonBreathArrowEntity(EntityType<? extends DADragonBreathArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DADragonBreathArrowEntity(EntityType<? extends DADragonBreathArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, null);
        commonInit();
    }

    public DADragonBreathArrowEntity(EntityType<? extends DADragonBreathArrowEntity> entityType, LivingEntity owner, Level level,  ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon);
        setOwner(owner);
        commonInit();
    }

    /**
     * Shared by all three constructors, so every dragon breath arrow starts with the configured
     * base damage.
     */
    private void commonInit() {
        setBaseDamage(DACommonArrowConfig.DRAGON_BREATH_ARROW_DAMAGE.get());
    }


    @Override
    protected @NotNull ItemStack getPickupItem() {

        return new ItemStack(DAItemInit.DRAGON_BREATH_ARROW.get());

    }

    @Override
    protected @NotNull ItemStack getDefaultPickupItem()
    {
        return new ItemStack(DAItemInit.DRAGON_BREATH_ARROW.get(), 1); // Default pickup
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {

        super.onHitEntity(result);

        Entity entity = result.getEntity();
        Level entityLevel = entity.level();

        // Server side only. getOnPos is the block under the entity's feet, so stepping up one aims
        // the cloud at foot level.
        if (!entityLevel.isClientSide && canSpawnCloud()) {

            BlockPos pos = entity.getOnPos();
            BlockPos abovePos = new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ());
            tryToSpawnCloud(abovePos);

            // Cleared even when tryToSpawnCloud rejected the spot, so a hit on an unsuitable
            // position still uses up the arrow's one chance.
            setCanSpawnCloud(false);

        }

    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {

        super.onHitBlock(result);

        Level myLevel = level();

        if (!myLevel.isClientSide && canSpawnCloud())
        {
            // The cell beside the struck face; for example, hitting the top face of a block at
            // y=64 targets y=65.
            BlockPos pos = result.getBlockPos().relative(result.getDirection());
            tryToSpawnCloud(pos);

            setCanSpawnCloud(false);
        }

    }

    @Override
    public void tick() {

        super.tick();

        // No particles while in water; otherwise particles are emitted each tick while flying and
        // stop once the arrow sticks in the ground.
        if (isInWater()) {return;}

        if (!inGround) {

            BlockPos pos = getOnPos();
            DAArrowHelper.makeDragonBreathParticles(level(), pos);

        }

    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {

        super.defineSynchedData(builder);

        // The initial value comes from config when the entity's data is defined, so changing the
        // setting affects arrows created afterwards.
        boolean canSpawnCloud = DACommonArrowConfig.DRAGON_BREATH_ARROW_ENABLE_CLOUD.get();
        builder.define(CAN_SPAWN_DRAGON_BREATH_CLOUD, canSpawnCloud);

    }

    public boolean canSpawnCloud() {

        return entityData.get(CAN_SPAWN_DRAGON_BREATH_CLOUD);

    }

    public void setCanSpawnCloud(boolean canSpawn) {

        entityData.set(CAN_SPAWN_DRAGON_BREATH_CLOUD, canSpawn);

    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {

        super.readAdditionalSaveData(tag);

        // CompoundTag reads a missing key as false, so an arrow loaded from a tag without this
        // entry spawns no cloud.
        setCanSpawnCloud(tag.getBoolean("CanSpawnDragonBreathCloud")); // Read from tag

    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {

        super.addAdditionalSaveData(tag);

        tag.putBoolean("CanSpawnDragonBreathCloud", canSpawnCloud());

    }

    /**
     * The main position must pass isValidBlockForCloudSpawn or nothing spawns at all. The cells
     * above and below are then checked independently, giving one to three clouds.
     */
    private void tryToSpawnCloud(BlockPos pos) {

        BlockState state = level().getBlockState(pos);

        if (!WeaponHelper.isValidBlockForCloudSpawn(state))
        {
            return;
        }

        spawnDragonBreathCloud(pos, level(), 1.0f); // Main target

        // Side targets (above/below)
        BlockPos abovePos = new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ());
        BlockState aboveState = level().getBlockState(abovePos);

        BlockPos belowPos = new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ());
        BlockState belowState = level().getBlockState(belowPos);

        if (WeaponHelper.isValidBlockForCloudSpawn(aboveState)) spawnDragonBreathCloud(abovePos, level(), 0.5f);
        if (WeaponHelper.isValidBlockForCloudSpawn(belowState)) spawnDragonBreathCloud(belowPos, level(), 0.5f);

    }

    /**
     * Radius is the configured radius times sizeFactor; a setting of 3.0 gives 3.0 for the main
     * cloud and 1.5 for each side cloud. The cloud waits 30 ticks before applying its effect and
     * lasts cloudDuration() ticks.
     */
    private void spawnDragonBreathCloud(BlockPos pos, Level level, float sizeFactor)
    {

        float radius = (float) cloudRadius() * sizeFactor;
        net.minecraft.world.entity.AreaEffectCloud areaEffectCloud = new net.minecraft.world.entity.AreaEffectCloud(level, pos.getX(), pos.getY(), pos.getZ());

        areaEffectCloud.setParticle(net.minecraft.core.particles.ParticleTypes.DRAGON_BREATH);
        areaEffectCloud.setRadius(radius);
        areaEffectCloud.setWaitTime(30);
        areaEffectCloud.setDuration(cloudDuration());
        areaEffectCloud.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.HARM, dragonBreathCloudEffectDuration(), dragonBreathCloudEffectLevel()));

        level().addFreshEntity(areaEffectCloud);

    }

}
