/*
 * Defines a smoke arrow whose base damage comes from DAConfig and whose behaviour is driven mostly
 * from the per-tick update. In water it emits bubble particles and skips everything else, and in
 * flight it trails smoke. Once stuck in a block, it emits yellow smoke every tick and sets the
 * synced GENERATED_SMOKE flag. That flag is saved under "GeneratedSmoke" and switches the pickup
 * item from the yellow smoke arrow to a plain diamethyst arrow.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.init.ItemInit;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import java.util.Random;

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
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DAYellowSmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase {


    /**
     * Synced flag that stays false until the arrow has spent at least one tick stuck in a block
     * outside water.
     */
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE = SynchedEntityData.m_135353_(DAYellowSmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAYellowSmokeArrowEntity(EntityType<DAYellowSmokeArrowEntity> entityEntityType, Level level) {
        super(entityEntityType, level);
        commonInit();
    }

    public DAYellowSmokeArrowEntity(EntityType<DAYellowSmokeArrowEntity> entityEntityType, double x, double y, double z, Level level) {
        super(entityEntityType, x, y, z, level);
        commonInit();
    }

    public DAYellowSmokeArrowEntity(EntityType<DAYellowSmokeArrowEntity> entityEntityType, LivingEntity shooter, Level level) {
        super(entityEntityType, shooter, level);
        this.m_5602_(shooter); // setOwner(shooter)
        commonInit();
    }

    private void commonInit() {
        // Configured damage is read once at construction, as in the other configured arrows.
        this.m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get().doubleValue()); // setBaseDamage
    }

    protected ItemStack m_7941_() { // getPickupItem
        // After smoke has been emitted, the returned item is the base diamethyst arrow, not the
        // smoke arrow.
        if (this.generatedSmoke()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        else {
            return new ItemStack(DAItemInit.DIAMETHYST_YELLOW_SMOKE_ARROW.get());
        }
    }

    public Packet<ClientGamePacketListener> m_5654_() { // getAddEntityPacket
        Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_(); // tick

        // The position is taken once and reused by every particle branch below.
        BlockPos pos = this.m_20097_();
        // The water check runs before the in-ground check, so an arrow stuck underwater only makes
        // bubbles and never sets GENERATED_SMOKE, which leaves it recoverable as a smoke arrow.
        if (this.m_20069_()) { // isInWater
            DAArrowHelper.makeBubbleParticles(this.m_9236_(), pos);
            return;
        }

        if (!this.f_36703_) { // if !inGround
            DAArrowHelper.makeSmokeParticles(this.m_9236_(), pos);
        } else {
            // Stuck in the ground: emit yellow smoke; once it has, the arrow is picked up as a plain arrow.
            Random random = new Random();
            // nextInt(5) yields 0 to 4, so about one tick in five uses campfire smoke and the
            // other four use signal smoke.
            if (random.nextInt(5) == 2) {
                DAArrowHelper.makeColoredCampfireSmokeParticles(this.m_9236_(), pos, DAArrowType.YELLOW_SMOKE);
            } else {
                DAArrowHelper.makeColoredSignalSmokeParticles(this.m_9236_(), pos, DAArrowType.YELLOW_SMOKE);
            }
            // Checking first avoids writing the synced value again on every tick the arrow stays
            // stuck.
            if (!this.generatedSmoke()) {
                this.setGeneratedSmoke(true);
            }
        }
    }

    @Override
    protected void m_8097_() { // registerData
        super.m_8097_();
        // New arrows start with no smoke generated (false).
        this.f_19804_.m_135372_(GENERATED_SMOKE, Boolean.valueOf(false));
    }

    public boolean generatedSmoke() {
        return this.f_19804_.m_135370_(GENERATED_SMOKE).booleanValue();
    }

    public void setGeneratedSmoke(boolean smokeGenerated) {
        this.f_19804_.m_135381_(GENERATED_SMOKE, Boolean.valueOf(smokeGenerated));
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) { // readAdditional
        super.m_7378_(compoundTag);
        // Restores the flag from the key m_7380_ writes, so an arrow that already smoked still
        // returns a plain arrow after a reload.
        this.setGeneratedSmoke(compoundTag.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) { // writeAdditional
        super.m_7380_(compoundTag);
        // The key must match the one read in m_7378_.
        compoundTag.m_128379_("GeneratedSmoke", this.generatedSmoke());
    }

}
