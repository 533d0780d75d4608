/*
 * An arrow that puts down a lava block where it lands. It places the lava either next to the block
 * face it hits or at the block holding a living target it strikes, and it does so at most once per
 * arrow. A synced boolean records the placement, stops any further placement, switches the pickup
 * item to a plain arrow, and goes into save data so it survives reloads. Placement runs only on
 * the server, and only on spots canPlaceLavaOnBlock accepts. While flying outside water, it spawns
 * lava drip particles every tick and heavier lava particles every fifth tick.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class DALavaArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * Becomes true after the single lava placement, and is restored from the LavaPlaced tag on
     * load; pickup and hit handling both read it.
     */
    private static final EntityDataAccessor<Boolean> PLACED_LAVA = SynchedEntityData.defineId(DALavaArrowEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Counts flight ticks to pace particles. It is not saved, so it starts again at zero after a
     * reload, and water also resets it.
     */
    private int tickTimer = 0;

    public DALavaArrowEntity(EntityType<? extends DALavaArrowEntity> type, Level level) {
        super(type, level);

        commonInit();
    }

    public DALavaArrowEntity(EntityType<? extends DALavaArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, null);

        commonInit();
    }

    public DALavaArrowEntity(EntityType<? extends DALavaArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon);
        setOwner(owner);

        commonInit();
    }

    /**
     * Each of the three constructors calls this. It clears the timer and reads the configured
     * damage once, at construction.
     */
    private void commonInit() {
        tickTimer = 0;
        setBaseDamage(DACommonArrowConfig.LAVA_ARROW_DAMAGE.get());
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Once lava is placed the tip is spent, so pickup gives back a plain arrow; until then it
        // gives the lava arrow item.
        if (lavaWasPlaced()) {
            return new ItemStack(ItemInit.ARROW.get());
        } else {
            return new ItemStack(DAItemInit.LAVA_ARROW.get());
        }
    }

    @Override
    protected @NotNull ItemStack getDefaultPickupItem() {
        return new ItemStack(ItemInit.ARROW.get(), 1);
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        // Super runs first, so the usual arrow hit handling happens even when the lava is already
        // spent.
        super.onHitEntity(result);

        if (lavaWasPlaced()) return;

        Entity entity = result.getEntity();
        Level entityLevel = entity.level();
        // The check reads the target's level, so lava is placed only on the server; clients see
        // the change through block updates and the synced flag.
        if (entityLevel.isClientSide) return;

        if (entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.getEntity();
            // The target's position is rounded down to its containing block, e.g. a mob at (10.7,
            // 64.0, -3.2) gives block (10, 64, -4).
            BlockPos pos = BlockPos.containing(target.getX(), target.getY(), target.getZ());
            Level myLevel = this.level();

            // If the spot is rejected the flag stays false, so a later block hit can still place
            // lava.
            if (canPlaceLavaOnBlock(pos)) {
                myLevel.setBlockAndUpdate(pos, Blocks.LAVA.defaultBlockState());
                setLavaWasPlaced(true);
            }
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);

        if (lavaWasPlaced()) return;

        Level myLevel = this.level();

        if (!myLevel.isClientSide)
        {
            // The lava goes on the block beside the hit face, not the hit block: hitting the top
            // of a block at (5, 63, 5) checks (5, 64, 5).
            BlockPos pos = result.getBlockPos().relative(result.getDirection());

            if (canPlaceLavaOnBlock(pos)) {
                myLevel.setBlockAndUpdate(pos, Blocks.LAVA.defaultBlockState());
                setLavaWasPlaced(true);
            }
        }
    }

    public void tick() {
        super.tick();

        // In water the timer resets and no particles spawn, so after leaving the water the
        // five-tick cycle starts over.
        if (isInWater()) {
            tickTimer = 0;
            return;
        }

        // Particles spawn only while airborne; once the arrow is stuck in a block it stops
        // dripping.
        if (!inGround) {
            ++tickTimer;

            BlockPos pos = getOnPos();
            DAArrowHelper.makeLavaDripParticles(level(), pos);

            // At timer values 5, 10, 15 and so on, heavier lava particles are added on top of the
            // per-tick drip.
            if (tickTimer % 5 == 0) {
                DAArrowHelper.makeLavaParticles(level(), pos);
            }
        }
    }

    // Synced data

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);

        builder.define(PLACED_LAVA, Boolean.FALSE);
    }

    public boolean lavaWasPlaced() {
        return this.entityData.get(PLACED_LAVA);
    }

    public void setLavaWasPlaced(boolean lavaPlaced) {
        this.entityData.set(PLACED_LAVA, lavaPlaced);
    }

    // Save data

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the key reads as false, which leaves the arrow unspent.
        setLavaWasPlaced(tag.getBoolean("LavaPlaced"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("LavaPlaced", lavaWasPlaced());
    }

    /**
     * Flowing lava is accepted, but a lava source is not, because Blocks.LAVA is absent from the
     * list below. Also accepted are air, cave air, snow layers, the water block, and anything
     * DAArrowHelper counts as a plant or replaceable plant. Every other block returns false.
     */
    private boolean canPlaceLavaOnBlock(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        Block block = state.getBlock();
        FluidState fluidstate = level().getFluidState(pos);

        if (fluidstate.is(FluidTags.LAVA) && !fluidstate.isSource()) {
            return true;
        }

        boolean isPlant = DAArrowHelper.isPlant(level(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(level(), pos);

        return block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.SNOW || block == Blocks.WATER || isPlant || isReplaceablePlant;
    }
}
