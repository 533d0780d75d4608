/*
 * Arrow entity that drains water around the spot it hits, and then hands back a wet sponge arrow.
 * Entity hits and block hits both call removeWaterBreadthFirstSearch, which spreads outward from a
 * start cell through neighbouring cells that hold water. An entity hit counts only on a living
 * target that passes the m_20072_ check. A block hit starts from the cell beside the hit face.
 * Each drained cell sets the synced ABSORBED_WATER flag, which is saved under "AbsorbedWater" and
 * picks the item handed back. The flag does not block later drains, so every hit runs a new sweep.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.google.common.collect.Lists;
import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

public class DAWaterSpongeArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    /**
     * Synced flag for the absorbed state; a drain only ever sets it to true, and loading sets it
     * to the stored value.
     */
    private static final EntityDataAccessor<Boolean> ABSORBED_WATER = SynchedEntityData.m_135353_(DAWaterSpongeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAWaterSpongeArrowEntity(EntityType<DAWaterSpongeArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWaterSpongeArrowEntity(EntityType<DAWaterSpongeArrowEntity> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
        commonInit();
    }

    public DAWaterSpongeArrowEntity(EntityType<DAWaterSpongeArrowEntity> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
        this.m_5602_(shooter);
        commonInit();
    }

    private void commonInit() {
        m_36781_(DAConfig.DIAMETHYST_WATER_SPONGE_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        // An arrow that has drained water hands back the wet variant; otherwise it hands back the
        // dry sponge arrow.
        if (absorbedWater()) {
            return new ItemStack(DAItemInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get());
        } else {
            return new ItemStack(DAItemInit.DIAMETHYST_WATER_SPONGE_ARROW.get());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        // The packet carries the owner's entity id, or 0 when the arrow has no owner.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        Level myLevel = this.m_9236_();
        Level entityLevel = entity.m_9236_();

        // Unlike the block hit, this tests the target's level for the server side, and it needs a
        // living target that passes the m_20072_ check.
        if (!entityLevel.f_46443_ && entity instanceof LivingEntity && entity.m_20072_()) {
            LivingEntity target = (LivingEntity) result.m_82443_();
            // The search starts at the cell holding the target's feet position.
            BlockPos pos = new BlockPos((int) Math.floor(target.m_20185_()), (int) Math.floor(target.m_20186_()), (int) Math.floor(target.m_20189_()));
            this.removeWaterBreadthFirstSearch(myLevel, pos);
        }
    }

    @Override
    public void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Level myLevel = this.m_9236_();

        if (!myLevel.f_46443_) {
            // The search starts in the cell beside the hit face, not in the hit block itself.
            BlockPos pos = result.m_82425_().m_121945_(result.m_82434_());
            this.removeWaterBreadthFirstSearch(myLevel, pos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the flag with a default of false; every read and write of ABSORBED_WATER
        // depends on this registration.
        this.f_19804_.m_135372_(ABSORBED_WATER, false);
    }

    public boolean absorbedWater() {
        return this.f_19804_.m_135370_(ABSORBED_WATER);
    }

    public void setAbsorbedWater(boolean absorbedWater) {
        this.f_19804_.m_135381_(ABSORBED_WATER, absorbedWater);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without this key reads as false.
        this.setAbsorbedWater(tag.m_128471_("AbsorbedWater"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("AbsorbedWater", this.absorbedWater());
    }

    /**
     * Breadth-first drain: each queue entry holds a cell and its distance from the start. Each
     * polled cell tests all six neighbours. A drained neighbour is counted in i, and it is queued
     * with distance j + 1 only while j < 6. So cells up to distance 7 can be drained, but those at
     * distance 7 are never expanded. Cells are not marked as visited; a drained cell no longer
     * holds water, so testing it again does nothing. Returns true when at least one neighbour was
     * drained.
     */
    private boolean removeWaterBreadthFirstSearch(Level level, BlockPos pos) {
        Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
        queue.add(new Tuple<>(pos, 0));
        int i = 0;

        while (!queue.isEmpty()) {
            Tuple<BlockPos, Integer> tuple = queue.poll();
            BlockPos blockpos = tuple.m_14418_();
            int j = tuple.m_14419_();

            for (Direction direction : Direction.values()) {
                BlockPos blockpos1 = blockpos.m_121945_(direction);
                BlockState blockState = level.m_8055_(blockpos1);
                FluidState fluidState = level.m_6425_(blockpos1);

                if (fluidState.m_205070_(FluidTags.f_13131_)) {
                    // The pickup call itself is relied on to remove the water, since nothing else
                    // here changes that cell. A non-empty returned stack marks success; an empty
                    // one falls through to the next branches.
                    if (blockState.m_60734_() instanceof BucketPickup && !((BucketPickup) blockState.m_60734_()).m_142598_(level, blockpos1, blockState).m_41619_()) {
                        this.setAbsorbedWater(true);
                        ++i;
                        if (j < 6) {
                            queue.add(new Tuple<>(blockpos1, j + 1));
                        }
                    } else if (blockState.m_60734_() instanceof LiquidBlock) {
                        // Flag 3 on the write makes the change update neighbours and reach
                        // clients.
                        level.m_7731_(blockpos1, Blocks.f_50016_.m_49966_(), 3);
                        this.setAbsorbedWater(true);
                        ++i;
                        if (j < 6) {
                            queue.add(new Tuple<>(blockpos1, j + 1));
                        }
                    } else if (blockState.m_60713_(Blocks.f_50575_) || blockState.m_60713_(Blocks.f_50576_) || blockState.m_60713_(Blocks.f_50037_) || blockState.m_60713_(Blocks.f_50038_)) {
                        // A water plant first drops its items, with its block entity passed when
                        // the state has one, and is then overwritten like a liquid.
                        BlockEntity blockentity = blockState.m_155947_() ? level.m_7702_(blockpos1) : null;
                        Block.m_49892_(blockState, level, blockpos1, blockentity);
                        level.m_7731_(blockpos1, Blocks.f_50016_.m_49966_(), 3);
                        this.setAbsorbedWater(true);
                        ++i;
                        if (j < 6) {
                            queue.add(new Tuple<>(blockpos1, j + 1));
                        }
                    }
                }
            }

            // The cap is checked only after all six neighbours of a cell are handled, so i can
            // overshoot it. For example, at i = 63 a cell with six drainable neighbours ends the
            // sweep at 69.
            if (i > 64) {
                break;
            }
        }

        // The start cell is drained after the sweep, as a neighbour is: a waterlogged block stays
        // and a water plant drops its items. It is not counted in i. So the method can return
        // false even though it set the absorbed flag.
        FluidState fluidState = level.m_6425_(pos);
        BlockState blockState = level.m_8055_(pos);
        if (fluidState.m_205070_(FluidTags.f_13131_)) {
            if (blockState.m_60734_() instanceof BucketPickup && !((BucketPickup) blockState.m_60734_()).m_142598_(level, pos, blockState).m_41619_()) {
                this.setAbsorbedWater(true);
            } else if (blockState.m_60734_() instanceof LiquidBlock) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                this.setAbsorbedWater(true);
            } else if (blockState.m_60713_(Blocks.f_50575_) || blockState.m_60713_(Blocks.f_50576_) || blockState.m_60713_(Blocks.f_50037_) || blockState.m_60713_(Blocks.f_50038_)) {
                BlockEntity blockentity = blockState.m_155947_() ? level.m_7702_(pos) : null;
                Block.m_49892_(blockState, level, pos, blockentity);
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                this.setAbsorbedWater(true);
            }
        }

        return i > 0;
    }

}
