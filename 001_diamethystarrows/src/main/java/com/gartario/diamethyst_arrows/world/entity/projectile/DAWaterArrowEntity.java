/*
 * Arrow entity that puts one block of water into the world where it lands, and after that behaves
 * as a plain diamethyst arrow. Entity hits and block hits both run only on the server side. Both
 * skip when the level's dimension-type flag is set, and both stop once the synced PLACED_WATER
 * flag is true. canPlaceWaterOnBlock decides whether each target cell can take the water. The flag
 * starts false, is saved under "WaterPlaced" and also picks which item the arrow hands back. Each
 * tick, an arrow that is still flying outside water emits water particles at its position.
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

public class DAWaterArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    /**
     * Synced boolean recording the single water placement. It is set only after a placement
     * succeeds, so a hit on a rejected cell leaves the arrow able to try again on its next hit.
     */
    private static final EntityDataAccessor<Boolean> PLACED_WATER = SynchedEntityData.m_135353_(DAWaterArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAWaterArrowEntity(EntityType<DAWaterArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWaterArrowEntity(EntityType<DAWaterArrowEntity> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
        commonInit();
    }

    public DAWaterArrowEntity(EntityType<DAWaterArrowEntity> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
        // The shooter constructor also sets the owner explicitly; m_5654_ later reads the owner to
        // fill the spawn packet.
        this.m_5602_(shooter);
        commonInit();
    }

    private void commonInit() {
        // Base damage is taken from config once, at construction, and all three constructors share
        // this step.
        m_36781_(DAConfig.DIAMETHYST_WATER_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        // Once water has been placed the payload is spent, so the plain diamethyst arrow is handed
        // back instead of the water arrow.
        if (waterWasPlaced()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        } else {
            return new ItemStack(DAItemInit.DIAMETHYST_WATER_ARROW.get());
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
        Level myLevel = this.m_9236_();
        // The base hit handling runs before this guard, so damage is dealt even when no water is
        // placed.
        if (myLevel.m_6042_().f_63857_() || waterWasPlaced()) return;
        Entity entity = result.m_82443_();
        Level entityLevel = entity.m_9236_();

        // Only a living target, checked against the target's own level on the server side, leads
        // to a placement.
        if (!entityLevel.f_46443_ && entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.m_82443_();
            // Target coordinates are floored, so negative ones give the block the target stands in.
            BlockPos pos = new BlockPos((int) Math.floor(target.m_20185_()), (int) Math.floor(target.m_20186_()), (int) Math.floor(target.m_20189_()));
            // The water goes into the cell holding the target's feet position; if the check fails,
            // the flag stays false.
            if (canPlaceWaterOnBlock(pos)) {
                myLevel.m_46597_(pos, Blocks.f_49990_.m_49966_());
                this.setWaterWasPlaced(true);
            }
        }
    }

    @Override
    public void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Level myLevel = this.m_9236_();
        if (myLevel.m_6042_().f_63857_() || waterWasPlaced()) return;

        if (!myLevel.f_46443_) {
            // Water goes into the cell next to the hit face, not into the hit block. For example,
            // a hit on the top face of the block at (5, 64, 5) targets (5, 65, 5).
            BlockPos pos = result.m_82425_().m_121945_(result.m_82434_());
            if (canPlaceWaterOnBlock(pos)) {
                myLevel.m_46597_(pos, Blocks.f_49990_.m_49966_());
                this.setWaterWasPlaced(true);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Level myLevel = this.m_9236_();
        // Particles stop once the arrow is in water or in a level with the dimension flag set.
        if (this.m_20069_() || myLevel.m_6042_().f_63857_()) return;

        // Particles are emitted only while the arrow is not lodged (f_36703_ is false).
        if (!this.f_36703_) {
            BlockPos pos = this.m_20097_();
            DAArrowHelper.makeWaterParticles(myLevel, pos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the flag with a default of false; every read and write of PLACED_WATER depends
        // on this registration.
        this.f_19804_.m_135372_(PLACED_WATER, false);
    }

    public boolean waterWasPlaced() {
        return this.f_19804_.m_135370_(PLACED_WATER);
    }

    public void setWaterWasPlaced(boolean waterPlaced) {
        this.f_19804_.m_135381_(PLACED_WATER, waterPlaced);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without this key reads as false, so the arrow can still place water after loading.
        this.setWaterWasPlaced(tag.m_128471_("WaterPlaced"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("WaterPlaced", this.waterWasPlaced());
    }

    /**
     * Allows water only in non-source water, in one of five listed blocks, or where the helper
     * reports a plant or a replaceable plant. A water source cell is rejected, so a hit there
     * leaves the flag false.
     */
    private boolean canPlaceWaterOnBlock(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        Block block = state.m_60734_();
        FluidState fluidState = this.m_9236_().m_6425_(pos);

        if (fluidState.m_205070_(FluidTags.f_13131_) && !fluidState.m_76170_()) {
            return true;
        }

        boolean isPlant = DAArrowHelper.isPlant(this.m_9236_(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.m_9236_(), pos);

        return block == Blocks.f_50016_ || block == Blocks.f_50627_ || block == Blocks.f_50125_ || block == Blocks.f_50083_ ||
            block == Blocks.f_49991_ || isPlant || isReplaceablePlant;
    }
}
