/*
 * An arrow that gives oozing to living targets it hits and, on a block hit, may spawn one or two
 * slimes beside the struck face. A synchronized boolean records whether slimes were spawned. It is
 * registered in defineSynchedData, saved and loaded under the SlimeWasSpawned key, and read by
 * getPickupItem and getDisplayName so a spent arrow is named and collected as a plain arrow. Slime
 * spawning and oozing run only on the server, while tick only draws particles in flight. Each
 * constructor sets the base damage from DACommonArrowConfig.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.utilities.WeaponHelper;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DASlimeArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * This is the synced entity-data key for the spawned flag. defineSynchedData gives it a
     * default of false, and that registration must happen before get or set reads it.
     */
    private static final EntityDataAccessor<Boolean> SLIME_WAS_SPAWNED = SynchedEntityData.defineId(DASlimeArrowEntity.class, EntityDataSerializers.BOOLEAN);

    public DASlimeArrowEntity(EntityType<? extends DASlimeArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DASlimeArrowEntity(EntityType<? extends DASlimeArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, null);
        commonInit();

    }
    public DASlimeArrowEntity(EntityType<? extends DASlimeArrowEntity> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon);
        this.setOwner(owner);
        commonInit();
    }

    @SuppressWarnings("DataFlowIssue")
    private void commonInit() {
        // This runs in every constructor, so the base damage is the config value at creation, set
        // before any saved data is read.
        this.setBaseDamage(DACommonArrowConfig.SLIME_ARROW_DAMAGE.get());
    }

    /**
     * After slimes spawn, the name switches to the plain-arrow translation key. Until then the
     * entity type's own description is used.
     */
    public Component getDisplayName() {
        if (slimeWasSpawned()) {
            return Component.translatable("entity.diamethysts.arrow");
        }
        return this.getType().getDescription();
    }

    // once slimes have spawned, the arrow is picked up as a plain arrow
    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        if (slimeWasSpawned()) {
            return new ItemStack(ItemInit.ARROW.get());
        }
        return new ItemStack(DAItemInit.SLIME_ARROW.get());

    }
    /**
     * This always returns one plain arrow, whatever the slime flag says, unlike getPickupItem.
     */
    @NotNull
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ItemInit.ARROW.get(), 1);
    }

    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        Level entityLevel = entity.level();
        // Oozing is applied only on the server and only to living targets. The cast re-reads the
        // same entity from result.
        if (!entityLevel.isClientSide && entity instanceof LivingEntity) {
            LivingEntity target = ((LivingEntity)result.getEntity());

            // Spiders are skipped and get no oozing.
            if (target instanceof Spider) {
                return;
            }
            int oozingDuration = DACommonArrowConfig.SLIME_ARROW_OOZING_DURATION.get();
            int oozingEffectLevel = DACommonArrowConfig.SLIME_ARROW_OOZING_LEVEL.get();
            // Oozing is applied on every qualifying hit, whether or not slimes were already
            // spawned. Duration and level are read from config on each hit.
            WeaponHelper.giveOozingEffect(target, oozingDuration, oozingEffectLevel);
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        Level myLevel = level();
        if (myLevel.isClientSide){
            return;
        }
        // An arrow spawns slimes at most once. After a successful spawn, later block hits skip
        // everything below.
        if (slimeWasSpawned()) {
            return;
        }
        Random random = new Random();

        // only spawn 50% of the time
        if (random.nextFloat() >= 0.5f) {
            return;
        }

        // nextInt(2) is 0 or 1, giving one or two slimes.
        final int slimeCount = 1 + random.nextInt(2);
        boolean didSpawnSlime = false;

        for (int i = 0; i < slimeCount; i++) {
            // create can return null. That slime is then skipped and does not set didSpawnSlime.
            Slime slime = EntityType.SLIME.create(myLevel);

            if (slime != null) {
                // The size is 1 or 2. The true argument tells setSize to reset health to the new
                // size's maximum.
                int size = 1 + random.nextInt(2);
                slime.setSize(size, true);

                // This is the block in front of the struck face. For example, hitting the top of
                // (10, 64, 10) gives (10, 65, 10).
                BlockPos pos = result.getBlockPos().relative(result.getDirection());
                // Add slight position offset for multiple slimes
                double offsetX = (random.nextDouble() - 0.5) * 0.8;
                // Each offset lies in [-0.4, 0.4), so a slime stays within 0.4 of the block centre
                // on both axes.
                double offsetZ = (random.nextDouble() - 0.5) * 0.8;

                // Spawn position is centred on the block plus the offset, one block up, with a
                // random yaw of 0 to 360 degrees. Under a ceiling one block up is the hit block
                // itself, so there the slime stays in the block below it.
                slime.moveTo(
                        pos.getX() + 0.5 + offsetX,
                        pos.getY() + (result.getDirection() == Direction.DOWN ? 0.0 : 1.0),
                        pos.getZ() + 0.5 + offsetZ,
                        random.nextFloat() * 360.0f,
                        0.0f
                );

                myLevel.addFreshEntity(slime);
                didSpawnSlime = true;
            }
        }
        // The flag is set once after the loop. If every create returned null it stays false, so a
        // later block hit may try again.
        this.setSlimeWasSpawned(didSpawnSlime);
    }

    @Override
    public void tick() {
        // The superclass tick runs first. After it, particles are drawn only while the arrow is
        // out of water and not stuck in the ground.
        super.tick();
        if (isInWater()) {
            return;
        }
        if (!inGround) {
            final BlockPos pos = this.getOnPos();
            // getOnPos gives the block position under the arrow, where the oozing particles appear
            // each tick.
            DAArrowHelper.makeOozingParticles(this.level(), pos);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);

        builder.define(SLIME_WAS_SPAWNED, false);
    }

    /**
     * getPickupItem, getDisplayName and onHitBlock all read this. Because the value is
     * synchronized, it is available on both sides.
     */
    public boolean slimeWasSpawned() {
        return this.entityData.get(SLIME_WAS_SPAWNED);
    }

    public void setSlimeWasSpawned(boolean slimeSpawned) {
        this.entityData.set(SLIME_WAS_SPAWNED, slimeSpawned);
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without this key reads as false, so the arrow acts as if no slime was spawned.
        this.setSlimeWasSpawned(tag.getBoolean("SlimeWasSpawned"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The key must match the one read in readAdditionalSaveData.
        tag.putBoolean("SlimeWasSpawned", this.slimeWasSpawned());
    }

}
