/*
 * Defines an arrow that clears fluid in FluidTags.f_13132_ around the point of impact through a
 * breadth-first search and records any removal in the synched ABSORBED_LAVA flag. Both hit methods
 * run the base handling first and search only when the relevant level's f_46443_ flag is false:
 * the block hit starts beside the struck face, the entity hit starts at the floored position of a
 * living entity in the m_20077_ state. The flag makes m_7941_ return the saturated arrow item and
 * is stored under "AbsorbedLava". No early return blocks a later hit from searching again.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class DALavaSpongeArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    /**
     * Set to true whenever the search removes or picks up matching fluid; only setAbsorbedLava,
     * including through a loaded tag, can set it back to false.
     */
    private static final EntityDataAccessor<Boolean> ABSORBED_LAVA =
            SynchedEntityData.m_135353_(DALavaSpongeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DALavaSpongeArrowEntity(EntityType<DALavaSpongeArrowEntity> entityType, Level world) {
        super(entityType, world);
        this.commonInit();
    }

    public DALavaSpongeArrowEntity(EntityType<DALavaSpongeArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        this.commonInit();
    }

    public DALavaSpongeArrowEntity(EntityType<DALavaSpongeArrowEntity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
        this.m_5602_(shooter);
        this.commonInit();
    }

    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_LAVA_SPONGE_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        // Once anything was absorbed, the stack returned here is the saturated arrow rather than
        // the plain lava sponge arrow.
        if (this.absorbedLava()) {
            return new ItemStack(DAItemInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get());
        }
        else {
            return new ItemStack(DAItemInit.DIAMETHYST_LAVA_SPONGE_ARROW.get());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();

        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        Entity entity = result.m_82443_();
        Level entityWorld = entity.m_9236_();

        if (!entityWorld.f_46443_) {
            if (entity instanceof LivingEntity) {
                // The search from an entity hit runs only when the living entity is in lava
                // (m_20077_).
                if (entity.m_20077_()) {
                    LivingEntity livingEntity = (LivingEntity) result.m_82443_();
                    // Flooring before the cast keeps negative coordinates in the right block, for
                    // example -0.3 becomes -1 rather than 0.
                    BlockPos targetPos = new BlockPos((int) Math.floor(livingEntity.m_20185_()),
                            (int) Math.floor(livingEntity.m_20186_()), (int) Math.floor(livingEntity.m_20189_()));
                    Level world = this.m_9236_();

                    this.removeLavaBreadthFirstSearch(world, targetPos);
                }
            }
        }
    }

    @Override
    public void m_8060_(BlockHitResult blockRayTraceResult) {
        super.m_8060_(blockRayTraceResult);

        Level world = this.m_9236_();

        if (!world.f_46443_) {
            // The search starts from the block one step along m_82434_'s direction from the struck
            // block, not from the struck block itself.
            BlockPos targetPos = blockRayTraceResult.m_82425_().m_121945_(blockRayTraceResult.m_82434_());

            this.removeLavaBreadthFirstSearch(world, targetPos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defined after the base entries with a default of false; absorbedLava and setAbsorbedLava
        // need this entry to exist.
        this.f_19804_.m_135372_(ABSORBED_LAVA, false);
    }

    public boolean absorbedLava() {
        return this.f_19804_.m_135370_(ABSORBED_LAVA);
    }

    public void setAbsorbedLava(boolean absorbedLava) {
        this.f_19804_.m_135381_(ABSORBED_LAVA, absorbedLava);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Restores the value m_7380_ stored under "AbsorbedLava", so a reloaded arrow still
        // returns the saturated item.
        this.setAbsorbedLava(compoundNBT.m_128471_("AbsorbedLava"));
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128379_("AbsorbedLava", this.absorbedLava());
    }


    // Clears lava spreading out from the target up to 6 steps away, stopping once more than 64 blocks are cleared.
    private boolean removeLavaBreadthFirstSearch(Level world, BlockPos targetPos) {
        // Each entry pairs a position with its step count from targetPos; the target enters at
        // step 0 and the loop only examines its neighbours.
        Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
        queue.add(new Tuple<>(targetPos, 0));
        // Counts removed or picked-up positions; with no visited set, a position is counted again
        // only if it still holds matching fluid when reached a second time.
        int i = 0;

        while(!queue.isEmpty()) {
            Tuple<BlockPos, Integer> tuple = queue.poll();
            BlockPos blockPos = tuple.m_14418_();
            int j = tuple.m_14419_();

            // Every Direction neighbour of the polled position is tested, so the search spreads
            // across faces and never diagonally.
            Direction[] directions = Direction.values();
            int directionCount = directions.length;

            for(int index = 0; index < directionCount; ++index) {
                Direction direction = directions[index];
                BlockPos blockPos1 = blockPos.m_121945_(direction);
                FluidState fluidState = world.m_6425_(blockPos1);

                if (fluidState.m_205070_(FluidTags.f_13132_)) {
                    BlockState blockState = world.m_8055_(blockPos1);

                    // A block that implements BucketPickup is emptied through m_142598_; only a
                    // non-empty returned stack counts, so a pickup that yields nothing neither
                    // counts nor extends the search.
                    if (blockState.m_60734_() instanceof BucketPickup && !(
                            (BucketPickup)blockState.m_60734_()).m_142598_(world, blockPos1, blockState).m_41619_()) {
                        this.setAbsorbedLava(true);
                        ++i;

                        // Only steps below 6 are queued, so the deepest queued entry has step 6;
                        // when it is polled its neighbours, 7 steps out, are still cleared but not
                        // queued.
                        if (j < 6) {
                            queue.add(new Tuple(blockPos1, j + 1));
                        }
                    }
                    else if (blockState.m_60734_() instanceof LiquidBlock) {
                        world.m_7731_(blockPos1, Blocks.f_50016_.m_49966_(), 3);
                        this.setAbsorbedLava(true);
                        ++i;

                        if (j < 6) {
                            queue.add(new Tuple(blockPos1, j + 1));
                        }
                    }
                }
            }

            // Checked once per polled position, after all of its neighbours, so the count can
            // exceed 64 by up to that position's neighbours before the loop stops.
            if (i > 64) {
                break;
            }
        }


        // The loop only clears neighbours, so the start position itself is handled here.
        FluidState targetBlockFluidState = world.m_6425_(targetPos);

        if (targetBlockFluidState.m_205070_(FluidTags.f_13132_)) {
            world.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);
            this.setAbsorbedLava(true);
        }


        // Only the loop's count decides the result: if only targetPos held matching fluid, it is
        // cleared and the flag set, yet false is returned.
        return i > 0;
    }

}
