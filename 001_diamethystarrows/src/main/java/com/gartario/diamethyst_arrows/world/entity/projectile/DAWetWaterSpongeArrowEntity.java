/*
 * Defines a sponge arrow carrying one synced flag, ARROW_IS_DRY, which starts false (wet) and
 * decides which item comes back on pickup. The flag is registered in m_8097_ and accessed through
 * arrowIsDry and setArrowIsDry. It is also saved under the "ArrowIsDry" key, so a reloaded arrow
 * keeps its state. When it lands on a block on the server in an ultrawarm dimension, the flag
 * flips to dry and a level effect and sound play beside the struck face. Later block hits then do
 * nothing extra.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.init.DAItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class DAWetWaterSpongeArrowEntity extends AbstractArrow {

    /**
     * Shared between server and client through the entity's synched data; its starting value is
     * set in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ARROW_IS_DRY = SynchedEntityData.m_135353_(DAWetWaterSpongeArrowEntity.class, EntityDataSerializers.f_135035_);


    public DAWetWaterSpongeArrowEntity(EntityType<DAWetWaterSpongeArrowEntity> entityEntityType, Level level) {
        super(entityEntityType, level);
        commonInit();
    }

    public DAWetWaterSpongeArrowEntity(EntityType<DAWetWaterSpongeArrowEntity> entityEntityType, double x, double y, double z, Level level) {
        super(entityEntityType, x, y, z, level);
        commonInit();
    }

    public DAWetWaterSpongeArrowEntity(EntityType<DAWetWaterSpongeArrowEntity> entityEntityType, LivingEntity shooter, Level level) {
        super(entityEntityType, shooter, level);
        this.m_5602_(shooter); // setOwner(shooter)
        commonInit();
    }

    private void commonInit() {
        this.m_36781_(0.25D); // setBaseDamage
    }

    // Setting the base damage is ignored for this arrow.
    @Override
    public void m_36781_(double damage) {
    }

    @Override
    protected ItemStack m_7941_() { // getPickupItem
        if (this.arrowIsDry()) {
            return new ItemStack(DAItemInit.DIAMETHYST_WATER_SPONGE_ARROW.get());
        }
        else { // but if set to false, then it is wet.
            return new ItemStack(DAItemInit.DIAMETHYST_WET_WATER_SPONGE_ARROW.get());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() { // getAddEntityPacket
        Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }


    @Override
    public void m_8060_(BlockHitResult blockHitResult) { // onHitBlock
        super.m_8060_(blockHitResult);
        Level myLevel = this.m_9236_(); // getWorld

        if (!myLevel.f_46443_) { // if (!world.isRemote)
            if (this.arrowIsDry()) {
                return; // cancel further processing. We don't want multiple sounds or anything playing again.
            }
            else {
                // Only ultrawarm dimensions dry the arrow; anywhere else a wet arrow hitting a
                // block stays wet.
                if (myLevel.m_6042_().f_63857_()) { // world.getDimension().isUltrawarm()
                    // The flag is set before the effect and sound, so the early return above stops
                    // this branch from running again for the same arrow.
                    this.setArrowIsDry(true);
                    // Offsetting the hit block by the struck face gives the neighbouring position
                    // on the side the arrow hit, which is where the effect and sound are placed.
                    BlockPos pos = blockHitResult.m_82425_().m_121945_(blockHitResult.m_82434_()); // blockPos.offset(hitDirection)
                    myLevel.m_46796_(2009, pos, 0);
                    // Pitch is (1 + f * 0.2) * 0.7 for a value f drawn from the level's random
                    // source. For example, f = 0.5 gives (1 + 0.1) * 0.7 = 0.77.
                    myLevel.m_5594_((Player)null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, (1.0F + myLevel.m_213780_().m_188501_() * 0.2F) * 0.7F);
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // New arrows start wet (false), until saved data or a dry block hit changes it.
        this.f_19804_.m_135372_(ARROW_IS_DRY, Boolean.valueOf(false));
    }

    public boolean arrowIsDry() {
        return this.f_19804_.m_135370_(ARROW_IS_DRY).booleanValue();
    }

    public void setArrowIsDry(boolean isDry) {
        this.f_19804_.m_135381_(ARROW_IS_DRY, Boolean.valueOf(isDry));
    }


    @Override
    public void m_7378_(CompoundTag compoundTag) { // readAdditional
        super.m_7378_(compoundTag);
        // Restores dryness from the same key m_7380_ writes, so a saved dry arrow still returns
        // the dry item on pickup.
        this.setArrowIsDry(compoundTag.m_128471_("ArrowIsDry"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) { // writeAdditional
        super.m_7380_(compoundTag);
        // The key must match the one read in m_7378_ for the state to survive a reload.
        compoundTag.m_128379_("ArrowIsDry", this.arrowIsDry());
    }

}
