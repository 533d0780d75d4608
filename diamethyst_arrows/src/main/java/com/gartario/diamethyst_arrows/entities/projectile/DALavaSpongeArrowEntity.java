/*
 * An arrow that soaks up lava and, once full, burns what it hits. A dry arrow clears lava through
 * a breadth-first search, starting beside the face it hits or around a living target standing in
 * lava; removing any lava sets the synced ABSORBED_LAVA flag. A saturated arrow sets living
 * targets on fire, shows its own name and pickup item, and drips lava particles in flight; hitting
 * powder snow clears the flag again. Every flag change goes through setAbsorbedLava, which re-runs
 * commonInit so damage stays matched to the flag. The flag is saved under AbsorbedLava.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.google.common.collect.Lists;
import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.utilities.WeaponHelper;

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
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class DALavaSpongeArrowEntity extends AbstractArrow implements IDiamethystArrow {

    /**
     * Synced, so the client's name and particles follow the server's absorb state. It is false
     * until the search removes lava or a save restores it.
     */
    private static final EntityDataAccessor<Boolean> ABSORBED_LAVA = SynchedEntityData.defineId(DALavaSpongeArrowEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Flight tick counter for pacing particles; it is not saved and is reset in water and by every
     * flag change.
     */
    private int tickTimer = 0;

    public DALavaSpongeArrowEntity(EntityType<? extends DALavaSpongeArrowEntity> type, Level level) {
        super(type, level);

        commonInit();
    }

    public DALavaSpongeArrowEntity(EntityType<? extends DALavaSpongeArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, null);

        commonInit();
    }

    public DALavaSpongeArrowEntity(EntityType<? extends DALavaSpongeArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon);
        setOwner(owner);

        commonInit();
    }

    /**
     * Each constructor and every setAbsorbedLava call runs this. In a constructor the flag still
     * holds its default false, so a new arrow starts at the configured damage.
     */
    private void commonInit() {
        tickTimer = 0;

        // Damage follows the flag: setting it runs this again, so a saturated arrow deals 0.25.
        if (absorbedLava()) {
            setBaseDamage(0.25);
        } else {
            setBaseDamage(DACommonArrowConfig.LAVA_SPONGE_ARROW_DAMAGE.get());
        }
    }

    @Override
    public @NotNull Component getDisplayName() {
        // A saturated arrow gets its own translated name; a dry one uses the entity type's
        // description.
        if (absorbedLava()) {
            return Component.translatable("entity.diamethyst_arrows.arrow_lava_sponge_sat");
        } else {
            return this.getType().getDescription();
        }
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Pickup returns the item that matches the flag, so a saturated arrow comes back as the
        // saturated item.
        if (absorbedLava()) {
            return new ItemStack(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get());
        } else {
            return new ItemStack(DAItemInit.LAVA_SPONGE_ARROW.get());
        }
    }

    @Override
    protected @NotNull ItemStack getDefaultPickupItem() {
        return new ItemStack(DAItemInit.LAVA_SPONGE_ARROW.get(), 1);
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        // Normal hit handling comes first, whatever the flag says.
        super.onHitEntity(result);

        Entity entity = result.getEntity();
        Level entityLevel = entity.level();
        if (entityLevel.isClientSide) return;

        // Only living targets trigger either effect: a saturated arrow burns any of them, a dry
        // one soaks up lava only around a target that stands in it.
        if (entity instanceof LivingEntity && (absorbedLava() || entity.isInLava())) {
            LivingEntity target = (LivingEntity) result.getEntity();

            if (absorbedLava()) {
                // The flag is not cleared here, so the arrow stays saturated after burning a
                // target and keeps its reduced damage.
                WeaponHelper.giveFireEffect(target, 5);
            } else {
                // The target's containing block is the search origin; the final step of the search
                // clears it if it holds lava.
                BlockPos pos = BlockPos.containing(target.getX(), target.getY(), target.getZ());
                removeLavaBreadthFirstSearch(this.level(), pos);
            }
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);

        Level myLevel = this.level();

        if (!myLevel.isClientSide)
        {
            // The block beside the hit face serves both as the powder-snow check spot and as the
            // search origin.
            BlockPos pos = result.getBlockPos().relative(result.getDirection());

            if (absorbedLava()) {
                BlockState state = myLevel.getBlockState(pos);
                Block block = state.getBlock();

                // Only powder snow at that spot drains a saturated arrow; any other block leaves
                // it saturated.
                if (block instanceof PowderSnowBlock) {
                    // Clearing the flag also restores the configured damage through commonInit.
                    this.setAbsorbedLava(false);

                    myLevel.levelEvent(2009, pos, 0);
                    // The pitch falls between 0.7 and 0.84, from (1.0 + a random value in [0,
                    // 0.2)) * 0.7.
                    myLevel.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1.0F, (1.0F + myLevel.getRandom().nextFloat() * 0.2F) * 0.7F);

                    // Flag 3 updates neighbours and sends the change to clients, so the powder
                    // snow is used up.
                    myLevel.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                }
            } else {
                // A dry arrow searches on every block hit; with no lava nearby it does only six
                // neighbour lookups and the origin check.
                removeLavaBreadthFirstSearch(myLevel, pos);
            }
        }
    }

    public void tick() {
        super.tick();

        // Water resets the timer and skips particles, so an arrow in water shows none.
        if (isInWater()) {
            tickTimer = 0;
            return;
        }

        // Only a flying saturated arrow drips; dry arrows and stuck arrows emit nothing.
        if (!inGround && absorbedLava()) {
            ++tickTimer;

            BlockPos pos = getOnPos();
            DAArrowHelper.makeLavaDripParticles(level(), pos);

            if (tickTimer % 5 == 0) {
                DAArrowHelper.makeLavaParticles(level(), pos);
            }
        }
    }

    // Synced data

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);

        builder.define(ABSORBED_LAVA, Boolean.FALSE);
    }

    public boolean absorbedLava() {
        return this.entityData.get(ABSORBED_LAVA);
    }

    public void setAbsorbedLava(boolean absorbedLava) {
        this.entityData.set(ABSORBED_LAVA, absorbedLava);
        // Re-running commonInit ties base damage to the flag. It also zeroes tickTimer, so each
        // absorption during a search restarts the particle cycle.
        commonInit();
    }

    // Save data

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Loading goes through the setter so a saturated arrow gets its reduced damage back; a
        // missing key reads as false.
        setAbsorbedLava(tag.getBoolean("AbsorbedLava"));
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("AbsorbedLava", absorbedLava());
    }

    // Other functions

    private void removeLavaBreadthFirstSearch(Level level, BlockPos pos) {
        // Each entry pairs a position with its step count from pos; first-in-first-out order
        // visits nearer blocks first.
        Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
        queue.add(new Tuple<>(pos, 0));
        int absorbedCount = 0;

        while(!queue.isEmpty()) {

            Tuple<BlockPos, Integer> tuple = queue.poll();
            BlockPos currentPos = tuple.getA();
            int distance = tuple.getB();

            // All six faces are checked for each block taken from the queue.
            for(Direction direction : Direction.values()) {
                BlockPos neighborPos = currentPos.relative(direction);
                FluidState fluidState = level.getFluidState(neighborPos);

                if (fluidState.is(FluidTags.LAVA)) {
                    BlockState blockState = level.getBlockState(neighborPos);

                    // Source lava is picked up through BucketPickup with a null player; a
                    // non-empty returned stack means the source was removed.
                    if (blockState.getBlock() instanceof BucketPickup && !((BucketPickup)blockState.getBlock()).pickupBlock(null, level, neighborPos, blockState).isEmpty()) {
                        this.setAbsorbedLava(true);

                        ++absorbedCount;
                        // Only blocks under six steps queue their neighbours, so removal reaches
                        // seven blocks out. The origin is step 0, and a block taken at step 6
                        // still clears its step-7 neighbours but queues none of them.
                        if (distance < 6) {
                            queue.add(new Tuple<>(neighborPos, distance + 1));
                        }
                    } else if (blockState.getBlock() instanceof LiquidBlock) {
                        level.setBlock(neighborPos, Blocks.AIR.defaultBlockState(), 3);
                        this.setAbsorbedLava(true);

                        ++absorbedCount;
                        if (distance < 6) {
                            queue.add(new Tuple<>(neighborPos, distance + 1));
                        }
                    }

                }
            }

            // The cap is checked only after all six neighbours of a block are handled, so the
            // total can pass 64. For example, 63 plus a block with six lava neighbours stops at
            // 69.
            if (absorbedCount > 64) {
                break;
            }
        }

        // The loop reaches the origin only as a neighbour of other lava; this final check clears
        // it even when no lava surrounds it, whether it is a source or flowing.
        FluidState fluidstate = level.getFluidState(pos);
        if (fluidstate.is(FluidTags.LAVA)) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            this.setAbsorbedLava(true);
        }

    }
}
