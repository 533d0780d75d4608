/*
 * Makes an arrow that places one cobweb in the open space in front of the block face it hits.
 * After that it names itself and drops as a plain arrow. Living targets other than spiders get
 * slowness and weaving at configured durations and levels. Whether the web was used is a synced
 * flag, saved as "WebWasPlaced", and it gates the block hit, the name and the pickup item.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.utilities.WeaponHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DAWebArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * Synced so that both sides agree on the name and pickup item once the web is used; it
     * defaults to false.
     */
    private static final EntityDataAccessor<Boolean> WEB_WAS_PLACED = SynchedEntityData.defineId(DAWebArrowEntity.class, EntityDataSerializers.BOOLEAN);

    public DAWebArrowEntity(EntityType<? extends DAWebArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWebArrowEntity(EntityType<? extends DAWebArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, null);
        commonInit();
    }

    public DAWebArrowEntity(EntityType<? extends DAWebArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon);
        this.setOwner(owner);
        commonInit();
    }

    /**
     * Damage comes only from config and does not change when the web is placed.
     */
    private void commonInit() {
        this.setBaseDamage(DACommonArrowConfig.WEB_ARROW_DAMAGE.get());
    }

    @Override
    public Component getDisplayName() {
        // A spent arrow shows the generic arrow name key instead of this entity type's name.
        if (this.webWasPlaced()) {
            return(Component.translatable("entity.diamethysts.arrow"));
        }
        return(this.getType().getDescription());
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        // Once the web is placed the arrow is picked up as a plain arrow, which keeps one arrow
        // from making more than one web.
        if (this.webWasPlaced()) {
            return(new ItemStack(ItemInit.ARROW.get()));
        }
        return(new ItemStack(DAItemInit.WEB_ARROW.get()));
    }

    @Override
    @NotNull
    protected ItemStack getDefaultPickupItem() {
        // Always a plain arrow with a count of 1, even before any web is placed.
        return(new ItemStack(ItemInit.ARROW.get(), 1));
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        Level entityLevel = entity.level();

        // Effects are applied only on the server side and only to living targets.
        if (!entityLevel.isClientSide && entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.getEntity();

            // Spiders take the base hit from super.onHitEntity but get neither effect.
            if (target instanceof Spider) {
                return;
            }

            // Slowness and weaving each read their own duration and level from config on every
            // hit.
            int slownessDuration = DACommonArrowConfig.WEB_ARROW_SLOWNESS_DURATION.get();
            int slownessEffectLevel = DACommonArrowConfig.WEB_ARROW_SLOWNESS_LEVEL.get();
            WeaponHelper.giveSlownessEffect(target, slownessDuration, slownessEffectLevel);

            int weavingDuration = DACommonArrowConfig.WEB_ARROW_WEAVING_DURATION.get();
            int weavingEffectLevel = DACommonArrowConfig.WEB_ARROW_WEAVING_LEVEL.get();
            WeaponHelper.giveWeavingEffect(target, weavingDuration, weavingEffectLevel);
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        Level myLevel = this.level();

        if (!myLevel.isClientSide) {
            // Each arrow places at most one web; later block hits after the first placement return
            // here.
            if (this.webWasPlaced()) {
                return;
            }

            BlockPos pos = result.getBlockPos().relative(result.getDirection());
            if (this.canPlaceWebOnBlock(pos)) {
                // The flag is set before the block changes, so the spent state is in place as soon
                // as the web goes down.
                this.setWebWasPlaced(true);

                BlockState state = myLevel.getBlockState(pos);
                BlockEntity blockentity = state.hasBlockEntity() ? myLevel.getBlockEntity(pos) : null;
                // The current block's drops are spawned first, so a plant that the web replaces
                // still yields its items.
                Block.dropResources(state, myLevel, pos, blockentity);
                myLevel.setBlockAndUpdate(pos, Blocks.COBWEB.defaultBlockState());
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        // super.tick always runs; in water the particle step is skipped.
        if (this.isInWater()) {
            return;
        }

        // Particles are made each tick while the arrow flies, whether or not its web has been
        // used.
        if (!this.inGround) {
            BlockPos pos = this.getOnPos();

            DAArrowHelper.makeWeavingParticles(this.level(), pos);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);
        builder.define(WEB_WAS_PLACED, false);
    }

    public  boolean webWasPlaced() {
        return(this.entityData.get(WEB_WAS_PLACED));
    }

    public void setWebWasPlaced(boolean webPlaced) {
        this.entityData.set(WEB_WAS_PLACED, webPlaced);
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing key reads false, so an arrow loaded from a save without the key still has its
        // web.
        this.setWebWasPlaced(tag.getBoolean("WebWasPlaced"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("WebWasPlaced", this.webWasPlaced());
    }

    /**
     * Returns true for any of the three air blocks or when either plant check in DAArrowHelper
     * accepts the position; any other block blocks placement.
     */
    private boolean canPlaceWebOnBlock(BlockPos pos) {
        BlockState state = this.level().getBlockState(pos);

        Block block = state.getBlock();

        boolean isPlant = DAArrowHelper.isPlant(this.level(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.level(), pos);

        return(block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.VOID_AIR || isPlant || isReplaceablePlant);
    }
}
