/*
 * Arrow entity that slows the living targets it hits and leaves one web where it strikes a block;
 * after that it hands back a plain diamethyst arrow. Entity hits apply slowness from config on the
 * server side and skip Spider targets. Block hits run only on the server side and only while the
 * synced WEB_WAS_PLACED flag is false. canPlaceWebOnBlock decides whether the cell beside the hit
 * face may take the web. The flag is saved under "WebWasPlaced" and picks the item handed back.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.utilities.DiamethystWeaponHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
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

public class DAWebArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    /**
     * Synced flag for the single web placement. Entity hits never set it, so every entity hit
     * applies slowness.
     */
    private static final EntityDataAccessor<Boolean> WEB_WAS_PLACED = SynchedEntityData.m_135353_(DAWebArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAWebArrowEntity(EntityType<DAWebArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWebArrowEntity(EntityType<DAWebArrowEntity> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
        commonInit();
    }

    public DAWebArrowEntity(EntityType<DAWebArrowEntity> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
        this.m_5602_(shooter);
        commonInit();
    }

    private void commonInit() {
        // Base damage is taken from config once, at construction, and all three constructors share
        // this step.
        m_36781_(DAConfig.DIAMETHYST_WEB_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        // After the web is placed the payload is spent, so the plain diamethyst arrow is handed
        // back.
        if (webWasPlaced()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        } else {
            return new ItemStack(DAItemInit.DIAMETHYST_WEB_ARROW.get());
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
        Level entityLevel = entity.m_9236_();

        if (!entityLevel.f_46443_ && entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.m_82443_();
            // Spider targets still take the base hit but get no slowness.
            if (target instanceof Spider) return;

            int duration = DAConfig.DIAMETHYST_WEB_ARROW_SLOWNESS_DURATION.get();
            int effectLevel = DAConfig.DIAMETHYST_WEB_ARROW_SLOWNESS_LEVEL.get();
            // Duration and level are read from config on each hit and passed to the helper
            // unchanged.
            DiamethystWeaponHelper.giveSlownessEffect(target, duration, effectLevel);
        }
    }

    @Override
    public void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Level myLevel = this.m_9236_();
        if (myLevel.f_46443_) return;

        // Checked after the server-side test, so a second block hit by the same arrow adds no web.
        if (webWasPlaced()) return;
        // The web goes into the cell beside the hit face. For example, a hit on the east face of
        // (0, 70, 0) targets (1, 70, 0).
        BlockPos pos = result.m_82425_().m_121945_(result.m_82434_());
        if (canPlaceWebOnBlock(pos)) {
            // The flag is set before the old block drops its items and is replaced.
            this.setWebWasPlaced(true);
            BlockState state = myLevel.m_8055_(pos);
            // Whatever occupied the cell drops its items first, with its block entity passed when
            // the state has one.
            BlockEntity blockentity = state.m_155947_() ? myLevel.m_7702_(pos) : null;
            Block.m_49892_(state, myLevel, pos, blockentity);
            myLevel.m_46597_(pos, Blocks.f_50033_.m_49966_());
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(WEB_WAS_PLACED, false);
    }

    public boolean webWasPlaced() {
        return this.f_19804_.m_135370_(WEB_WAS_PLACED);
    }

    public void setWebWasPlaced(boolean webPlaced) {
        this.f_19804_.m_135381_(WEB_WAS_PLACED, webPlaced);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without this key reads as false, so the arrow can still place a web after loading.
        this.setWebWasPlaced(tag.m_128471_("WebWasPlaced"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("WebWasPlaced", this.webWasPlaced());
    }

    /**
     * Allows the web only in one of three listed blocks, or where the helper reports a plant or a
     * replaceable plant. Any other cell leaves the flag false, so a later block hit can try again.
     */
    private boolean canPlaceWebOnBlock(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        Block block = state.m_60734_();

        boolean isPlant = DAArrowHelper.isPlant(this.m_9236_(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.m_9236_(), pos);

        return block == Blocks.f_50016_ || block == Blocks.f_50627_ || block == Blocks.f_50626_ ||
            isPlant || isReplaceablePlant;
    }
}
