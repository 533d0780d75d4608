/*
 * An arrow that places a water block where it lands. On an entity hit, the water goes at the
 * target's block position; on a block hit, it goes in the block in front of the struck face. A
 * synchronized boolean, registered in defineSynchedData and saved under WaterPlaced, limits this
 * to one placement per arrow. getPickupItem and getDisplayName read the same flag to treat a spent
 * arrow as a plain arrow. No water is placed and no particles are drawn in ultra-warm dimensions,
 * and canPlaceWaterOnBlock decides which existing blocks may be overwritten. Each constructor sets
 * the base damage from DACommonArrowConfig.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DAWaterArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * This synced flag is false by default and becomes true only after water is actually placed.
     */
    private static final EntityDataAccessor<Boolean> PLACED_WATER = SynchedEntityData.defineId(DAWaterArrowEntity.class, EntityDataSerializers.BOOLEAN);

    public DAWaterArrowEntity(EntityType<? extends DAWaterArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();

    }

    public DAWaterArrowEntity(EntityType<? extends DAWaterArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, null);
        commonInit();

    }
    public DAWaterArrowEntity(EntityType<? extends DAWaterArrowEntity> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon);
        this.setOwner(owner);
        commonInit();

    }

    @SuppressWarnings("DataFlowIssue")
    private void commonInit() {
        // This runs in every constructor, so the base damage is the config value at creation,
        // before any saved data is read.
        this.setBaseDamage(DACommonArrowConfig.WATER_ARROW_DAMAGE.get());
    }

    // once water has been placed, the arrow is picked up as a plain arrow
    @NotNull
    protected ItemStack getPickupItem() {
        if (waterWasPlaced()) {
            return new ItemStack(ItemInit.ARROW.get());
        }
        return new ItemStack(DAItemInit.WATER_ARROW.get());
    }

    /**
     * Once water is placed, the plain-arrow translation key is used. Until then the entity type's
     * description is used.
     */
    public Component getDisplayName() {
        if (waterWasPlaced()) {
            return Component.translatable("entity.diamethysts.arrow");
        }
        return this.getType().getDescription();
    }

    /**
     * This always returns one plain arrow, regardless of the placement flag.
     */
    @NotNull
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ItemInit.ARROW.get(), 1);
    }

    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);
        Level myLevel = level();
        // This check runs after super, so the hit still deals its normal damage. It runs before
        // the side check, so the ultra-warm rule and the one-placement limit hold on both sides.
        if (myLevel.dimensionType().ultraWarm() || waterWasPlaced()) {
            return;
        }
        Entity entity = result.getEntity();
        Level entityLevel = entity.level();
        if(!entityLevel.isClientSide && entity instanceof LivingEntity) {
            LivingEntity target = ((LivingEntity)result.getEntity());
            // BlockPos.containing floors each coordinate. A target at (3.7, 64.0, -2.3) maps to
            // (3, 64, -3), the block at its feet.
            BlockPos pos = BlockPos.containing(target.getX(), target.getY(), target.getZ());
            if (canPlaceWaterOnBlock(pos)) {
                // The default water state is a source block, and it replaces whatever
                // canPlaceWaterOnBlock allowed, including fire or lava.
                myLevel.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState());
                // The flag is set only on success. A rejected position leaves the arrow able to
                // place water on a later hit.
                this.setWaterWasPlaced(true);
            }
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        Level myLevel = level();
        if (myLevel.dimensionType().ultraWarm() || waterWasPlaced()) {
            return;
        }
        if(!myLevel.isClientSide) {
            // This is the neighbour across the hit face. For example, hitting the north face of
            // (0, 64, 0) gives (0, 64, -1).
            BlockPos pos = result.getBlockPos().relative(result.getDirection());
            if (canPlaceWaterOnBlock(pos)) {
                myLevel.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState());
                this.setWaterWasPlaced(true);
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        Level myLevel = level();
        // Particles are skipped while the arrow is in water or in an ultra-warm dimension.
        // Otherwise they are drawn each tick the arrow is not stuck in the ground.
        if (isInWater() || myLevel.dimensionType().ultraWarm()) {
            return;
        }

        if (!inGround) {
            final BlockPos pos = this.getOnPos();
            DAArrowHelper.makeWaterParticles(myLevel, pos);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);

        builder.define(PLACED_WATER, false);
    }

    public boolean waterWasPlaced() {
        return this.entityData.get(PLACED_WATER);
    }

    public void setWaterWasPlaced(boolean waterPlaced) {
        // Setting this on the server syncs the flag to clients through entity data.
        this.entityData.set(PLACED_WATER, waterPlaced);
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the WaterPlaced key reads as false, so the arrow can still place water.
        this.setWaterWasPlaced(tag.getBoolean("WaterPlaced"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("WaterPlaced", this.waterWasPlaced());
    }

    /**
     * This returns true for flowing water, air, cave air, snow, fire, lava, or any position
     * DAArrowHelper reports as a plant or replaceable plant. Every other block returns false
     * unless one of those helpers accepts it.
     */
    private boolean canPlaceWaterOnBlock(BlockPos pos) {
        BlockState state = this.level().getBlockState(pos);
        Block block = state.getBlock();

        FluidState fluidState = this.level().getFluidState(pos);
        // Flowing water passes, so a water source replaces it. A source fails this test and falls
        // through to the block list.
        if (fluidState.is(FluidTags.WATER) && !fluidState.isSource()) {
            return true;
        }

        boolean isPlant = DAArrowHelper.isPlant(this.level(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.level(), pos);

        // Blocks.SNOW is the snow layer, not the full snow block. Source and flowing lava are both
        // Blocks.LAVA, so either one is replaced.
        return block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.SNOW || block == Blocks.FIRE || block == Blocks.LAVA || isPlant || isReplaceablePlant;
    }

}
