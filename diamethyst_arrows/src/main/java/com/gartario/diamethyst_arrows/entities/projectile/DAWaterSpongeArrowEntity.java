/*
 * Makes an arrow that drains water near where it lands or near a submerged target, and marks
 * itself wet through one synced flag. That flag sets the damage, the display name, the pickup item
 * and the in-flight particles. Both hit handlers act only on the server side. A dry arrow runs the
 * breadth-first drain, and a wet arrow hitting a block in an ultra-warm dimension dries out
 * instead. Writes to the flag must go through setAbsorbedWater so that commonInit re-applies the
 * base damage; the flag is saved and loaded under "AbsorbedWater".
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.google.common.collect.Lists;
import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;

import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DAWaterSpongeArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * Kept as synced entity data rather than a plain field, so both sides read the same wet state
     * for the name and the particles; its default of false is registered in defineSynchedData.
     */
    private static final EntityDataAccessor<Boolean> ABSORBED_WATER = SynchedEntityData.defineId(DAWaterSpongeArrowEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * By the time this body runs the superclass constructor has already defined the synced data,
     * so absorbedWater() reads false here and the configured damage applies.
     */
    public DAWaterSpongeArrowEntity(EntityType<? extends DAWaterSpongeArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWaterSpongeArrowEntity(EntityType<? extends DAWaterSpongeArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, null);
        commonInit();
    }

    public DAWaterSpongeArrowEntity(EntityType<? extends DAWaterSpongeArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon);
        this.setOwner(owner);
        commonInit();
    }

    /**
     * Wet arrows get a fixed 0.25 base damage; dry ones use the configured value. Setting the flag
     * runs this again, so arrows made or loaded wet, and arrows that soak or dry, follow it.
     */
    private void commonInit() {
        if (this.absorbedWater()) {
            this.setBaseDamage(0.25D);
        }
        else {
            this.setBaseDamage(DACommonArrowConfig.WATER_SPONGE_ARROW_DAMAGE.get());
        }
    }

    @Override
    public Component getDisplayName() {
        // The translated wet name replaces the entity type's name only while the flag is set.
        if (this.absorbedWater()) {
            return(Component.translatable("entity.diamethyst_arrows.arrow_water_sponge_wet"));
        }
        return(this.getType().getDescription());
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        // Picking up a wet arrow gives the wet item, and a dry arrow gives the dry one, so the wet
        // state carries over into the inventory.
        if (this.absorbedWater()) {
            return(new ItemStack(DAItemInit.WET_WATER_SPONGE_ARROW.get()));
        }
        return(new ItemStack(DAItemInit.WATER_SPONGE_ARROW.get()));
    }

    @Override
    @NotNull
    protected ItemStack getDefaultPickupItem() {
        // Always the dry arrow with a count of 1, whatever the flag says.
        return(new ItemStack(DAItemInit.WATER_SPONGE_ARROW.get(), 1));
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        Level myLevel = this.level();
        Level entityLevel = entity.level();

        // The drain runs only for a living target standing in water or a bubble column; it uses
        // the arrow's level, while the client-side test reads the target's level.
        if (!entityLevel.isClientSide && entity instanceof LivingEntity && entity.isInWaterOrBubble()) {
            // A wet arrow drains nothing more, so a wet arrow hitting a submerged target only
            // deals its base hit.
            if (this.absorbedWater()) {
                return;
            }

            LivingEntity target = (LivingEntity) result.getEntity();
            // containing floors each coordinate, so a target at (10.7, 63.2, -4.5) starts the
            // drain from block (10, 63, -5).
            BlockPos pos = BlockPos.containing(target.getX(), target.getY(), target.getZ());

            this.removeWaterBreadthFirstSearch(myLevel, pos);
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        Level myLevel = this.level();

        if (!myLevel.isClientSide) {
            // This is the space in front of the face that was struck; hitting the top face of the
            // block at (0, 64, 0) gives (0, 65, 0).
            BlockPos pos = result.getBlockPos().relative(result.getDirection());

            if (this.absorbedWater()) {
                // Drying clears the flag, which also restores the configured damage through
                // commonInit, and then plays the event and the extinguish sound at that space.
                if (myLevel.dimensionType().ultraWarm()) {
                    this.setAbsorbedWater(false);

                    myLevel.levelEvent(2009, pos, 0);
                    // The pitch is (1 + r * 0.2) * 0.7 for r in [0, 1), so it lies between 0.7 and
                    // 0.84.
                    myLevel.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1.0F, (1.0F + myLevel.getRandom().nextFloat() * 0.2F) * 0.7F);
                }
            }
            else {
                // A wet arrow outside an ultra-warm dimension does nothing extra on a block hit.
                this.removeWaterBreadthFirstSearch(myLevel, pos);
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        Level myLevel = this.level();
        // super.tick always runs first; the particle step is skipped while the arrow is in water
        // or anywhere in an ultra-warm dimension.
        if (this.isInWater() || myLevel.dimensionType().ultraWarm()) {
            return;
        }

        // The arrow drips only while it is wet and still flying, at its on-position each tick.
        if (!this.inGround && this.absorbedWater()) {
            BlockPos pos = this.getOnPos();

            DAArrowHelper.makeWaterParticles(myLevel, pos);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ABSORBED_WATER, false);
    }

    public  boolean absorbedWater() {
        return(this.entityData.get(ABSORBED_WATER));
    }

    /**
     * Every call re-runs commonInit, so base damage always matches the flag, including the
     * repeated calls the drain makes for each block it takes.
     */
    public void setAbsorbedWater(boolean absorbedWater) {
        this.entityData.set(ABSORBED_WATER, absorbedWater);
        commonInit();
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // CompoundTag.getBoolean gives false for a missing key, so older saves load dry; loading
        // through the setter also restores the matching damage.
        this.setAbsorbedWater(tag.getBoolean("AbsorbedWater"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("AbsorbedWater", this.absorbedWater());
    }

    // Sponge-like removal: spreads up to 6 steps from pos and stops once more than 64 blocks were absorbed.
    private void removeWaterBreadthFirstSearch(Level level, BlockPos pos) {
        // Each entry pairs a position with its step count from pos, and the start is queued at 0.
        Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
        queue.add(new Tuple(pos, 0));
        int absorbedCount = 0;
        while (!queue.isEmpty()) {
            Tuple<BlockPos, Integer> tuple = queue.poll();
            BlockPos currentPos = tuple.getA();
            int distance = tuple.getB();
            // Only the six neighbours of a dequeued position are drained here. A drained neighbour
            // is queued at distance + 1 only while distance < 6, so a position queued at 6 still
            // drains its neighbours but queues none, and removed water can reach 7 steps from pos.
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = currentPos.relative(direction);
                BlockState blockState = level.getBlockState(neighborPos);
                FluidState fluidState = level.getFluidState(neighborPos);
                if (fluidState.is(FluidTags.WATER)) {
                    // pickupBlock is called with a null player, and a non-empty result counts as
                    // water taken; a water block whose pickup yields nothing falls through to the
                    // LiquidBlock branch, which replaces it with air.
                    if (blockState.getBlock() instanceof BucketPickup && !((BucketPickup) blockState.getBlock()).pickupBlock(null, level, neighborPos, blockState).isEmpty()) {
                        setAbsorbedWater(true);
                        absorbedCount++;
                        if (distance < 6) {
                            queue.add(new Tuple(neighborPos, distance + 1));
                        }
                    }
                    else if (blockState.getBlock() instanceof LiquidBlock) {
                        // Flag 3 both updates the neighbours and sends the change to clients.
                        level.setBlock(neighborPos, Blocks.AIR.defaultBlockState(), 3);
                        setAbsorbedWater(true);
                        absorbedCount++;
                        if (distance < 6) {
                            queue.add(new Tuple(neighborPos, distance + 1));
                        }
                    }
                    else if (blockState.is(Blocks.KELP) || blockState.is(Blocks.KELP_PLANT) || blockState.is(Blocks.SEAGRASS) || blockState.is(Blocks.TALL_SEAGRASS)) {
                        BlockEntity blockEntity = blockState.hasBlockEntity() ? level.getBlockEntity(neighborPos) : null;
                        Block.dropResources(blockState, level, neighborPos, blockEntity);
                        level.setBlock(neighborPos, Blocks.AIR.defaultBlockState(), 3);
                        setAbsorbedWater(true);
                        absorbedCount++;
                        if (distance < 6) {
                            queue.add(new Tuple(neighborPos, distance + 1));
                        }
                    }
                }

            }
            // The limit is tested only after all six neighbours of a position have been handled,
            // so the count can overshoot. A count of 64 does not stop the loop, and six more
            // neighbours then end it at 70.
            if (absorbedCount > 64) {
                break;
            }
        }
        // The start block is drained last and regardless of the limit, whenever it holds water,
        // the same way as a neighbor: a waterlogged block stays, a water plant drops its items.
        FluidState fluidState = level.getFluidState(pos);
        BlockState blockState = level.getBlockState(pos);
        // Unlike a neighbour, the start block is not counted and nothing is queued from it.
        if (fluidState.is(FluidTags.WATER)) {
            if (blockState.getBlock() instanceof BucketPickup && !((BucketPickup) blockState.getBlock()).pickupBlock(null, level, pos, blockState).isEmpty()) {
                setAbsorbedWater(true);
            }
            else if (blockState.getBlock() instanceof LiquidBlock) {
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                setAbsorbedWater(true);
            }
            else if (blockState.is(Blocks.KELP) || blockState.is(Blocks.KELP_PLANT) || blockState.is(Blocks.SEAGRASS) || blockState.is(Blocks.TALL_SEAGRASS)) {
                Block.dropResources(blockState, level, pos, blockState.hasBlockEntity() ? level.getBlockEntity(pos) : null);
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                setAbsorbedWater(true);
            }
        }
    }

}
