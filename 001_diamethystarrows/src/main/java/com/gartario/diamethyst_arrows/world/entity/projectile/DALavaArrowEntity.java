/*
 * Defines an arrow that sets Blocks.f_49991_ where a living target stands, or beside the block
 * face it strikes, and then stops placing. Both hit methods run the base hit handling first,
 * return early if the synched PLACED_LAVA flag is already true, act only when the relevant level's
 * f_46443_ flag is false, test the spot with canPlaceLavaOnBlock and then set the flag. The same
 * flag makes m_7941_ return the plain diamethyst arrow and is stored under "LavaPlaced". Each
 * m_8119_ call spawns lava particles while m_20069_ and f_36703_ are both false.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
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

public class DALavaArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    /**
     * Once true, any later entity or block hit returns before placing, and m_7941_ switches to the
     * plain diamethyst arrow.
     */
    private static final EntityDataAccessor<Boolean> PLACED_LAVA =
            SynchedEntityData.m_135353_(DALavaArrowEntity.class, EntityDataSerializers.f_135035_);

    public DALavaArrowEntity(EntityType<DALavaArrowEntity> entityType, Level world) {
        super(entityType, world);
        this.commonInit();
    }

    public DALavaArrowEntity(EntityType<DALavaArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        this.commonInit();
    }

    public DALavaArrowEntity(EntityType<DALavaArrowEntity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
        this.m_5602_(shooter);
        this.commonInit();
    }

    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_LAVA_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        if (this.lavaWasPlaced()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        else {
            return new ItemStack(DAItemInit.DIAMETHYST_LAVA_ARROW.get());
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

        // Tested after super.m_5790_, so the base hit handling still runs on every hit even when
        // nothing more is placed.
        if (this.lavaWasPlaced()) return;

        Entity entity = result.m_82443_();
        // The f_46443_ test uses the hit entity's level, while the block is set in this arrow's
        // own level.
        Level entityWorld = entity.m_9236_();

        if (!entityWorld.f_46443_) {
            if (entity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity) result.m_82443_();
                // Math.floor before the int cast keeps negative coordinates in the right block: x
                // = -0.3 floors to -1, where a plain cast would give 0.
                BlockPos targetPos = new BlockPos((int) Math.floor(livingEntity.m_20185_()),
                        (int) Math.floor(livingEntity.m_20186_()), (int) Math.floor(livingEntity.m_20189_()));
                Level world = this.m_9236_();

                // If the spot fails the check the flag stays false, so a later hit can still try
                // to place.
                if (canPlaceLavaOnBlock(targetPos)) {
                    world.m_46597_(targetPos, Blocks.f_49991_.m_49966_());
                    this.setLavaWasPlaced(true);
                }
            }
        }
    }

    @Override
    public void m_8060_(BlockHitResult blockRayTraceResult) {
        super.m_8060_(blockRayTraceResult);

        if (this.lavaWasPlaced()) return;

        Level world = this.m_9236_();

        if (!world.f_46443_) {
            // The target is the block next to the struck one, one step along the direction from
            // m_82434_, not the struck block itself.
            BlockPos targetPos = blockRayTraceResult.m_82425_().m_121945_(blockRayTraceResult.m_82434_());

            if (canPlaceLavaOnBlock(targetPos)) {
                world.m_46597_(targetPos, Blocks.f_49991_.m_49966_());
                this.setLavaWasPlaced(true);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Returns before any particles when m_20069_ is true, where the smoke arrows spawn bubbles
        // instead.
        if (this.m_20069_()) return;

        if (!this.f_36703_) {
            BlockPos blockPos = this.m_20097_();
            DAArrowHelper.makeLavaParticles(this.m_9236_(), blockPos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defined after the base entries with a default of false; lavaWasPlaced and
        // setLavaWasPlaced need this entry to exist.
        this.f_19804_.m_135372_(PLACED_LAVA, false);
    }

    public boolean lavaWasPlaced() {
        return this.f_19804_.m_135370_(PLACED_LAVA);
    }

    public void setLavaWasPlaced(boolean lavaPlaced) {
        this.f_19804_.m_135381_(PLACED_LAVA, lavaPlaced);
    }


    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Restores the value m_7380_ stored under "LavaPlaced", so a reloaded arrow keeps its
        // one-placement limit.
        this.setLavaWasPlaced(compoundNBT.m_128471_("LavaPlaced"));
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128379_("LavaPlaced", this.lavaWasPlaced());
    }

    /**
     * Accepts a spot whose fluid is in FluidTags.f_13132_ and fails m_76170_; otherwise the block
     * must be one of the four listed blocks or pass either DAArrowHelper plant test.
     */
    private boolean canPlaceLavaOnBlock(BlockPos targetPos) {
        BlockState blockState = this.m_9236_().m_8055_(targetPos);
        Block targetBlock = blockState.m_60734_();
        FluidState targetBlockFluidState = this.m_9236_().m_6425_(targetPos);

        // Checked first, so a matching fluid returns true without the two plant lookups.
        if (targetBlockFluidState.m_205070_(FluidTags.f_13132_) && !targetBlockFluidState.m_76170_())
            return true;

        boolean isPlant = DAArrowHelper.isPlant(this.m_9236_(), targetPos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.m_9236_(), targetPos);

        // Any other block returns false, and the caller places nothing and leaves the flag unset.
        return targetBlock == Blocks.f_50016_ || targetBlock == Blocks.f_50627_
                || targetBlock == Blocks.f_50125_ || targetBlock == Blocks.f_49990_ || isPlant
                || isReplaceablePlant;
    }


}
