/*
 * An arrow entity with a synced, saved ARROW_IS_COOL flag that changes both its effects and the
 * stack m_7941_ returns. While the flag is false, living entities it hits get
 * DiamethystWeaponHelper.giveFireEffect for 5. A block hit that finds a PowderSnowBlock at the
 * derived position sets the flag, plays event 2009 and a sound, and replaces that block. Once
 * cool, entity and block hits do nothing beyond the superclass behaviour, and m_7941_ returns the
 * lava sponge arrow stack instead of the saturated one.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethysts.utilities.DiamethystWeaponHelper;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class DASatLavaSpongeArrowEntity extends AbstractArrow {

    /**
     * A synced boolean, false by default via m_8097_. It only becomes true in m_8060_ or by
     * loading a tag with "ArrowIsCool" set.
     */
    private static final EntityDataAccessor<Boolean> ARROW_IS_COOL = SynchedEntityData.m_135353_(DASatLavaSpongeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DASatLavaSpongeArrowEntity(EntityType<DASatLavaSpongeArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DASatLavaSpongeArrowEntity(EntityType<DASatLavaSpongeArrowEntity> entityType, double x, double y, double z, Level level) {
        super(entityType, x, y, z, level);
        commonInit();
    }

    public DASatLavaSpongeArrowEntity(EntityType<DASatLavaSpongeArrowEntity> entityType, LivingEntity entity, Level level) {
        super(entityType, entity, level);
        this.m_5602_(entity);
        commonInit();
    }

    /**
     * Unlike the other arrows, this passes a fixed 0.25 rather than a config value.
     */
    private void commonInit() {
        this.m_36781_(0.25D);
    }
    @Override
    public void m_36781_(double damage) {
    }

    @Override
    protected ItemStack m_7941_() {
        // A cooled arrow returns the lava sponge arrow stack; an uncooled one returns the
        // saturated lava sponge arrow stack.
        if (arrowIsCool()) {
            return new ItemStack(DAItemInit.DIAMETHYST_LAVA_SPONGE_ARROW.get());
        }
        return new ItemStack(DAItemInit.DIAMETHYST_SATURATED_LAVA_SPONGE_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        // The owner's id is sent, or 0 when there is none.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // The superclass hit handling always runs first. The extra fire effect is only added when
        // the hit entity's level has f_46443_ false.
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        Level entityLevel = entity.m_9236_();
        if (!entityLevel.f_46443_) {
            // Non-living entities get nothing extra, so the cast below only runs on a
            // LivingEntity; it re-reads result.m_82443_(), which is the same entity already
            // checked.
            if (!(entity instanceof LivingEntity)) return;
            if (!arrowIsCool()) {
                LivingEntity target = (LivingEntity) result.m_82443_();
                DiamethystWeaponHelper.giveFireEffect(target, 5);
            }
        }

    }

    @Override
    public void m_8060_(BlockHitResult result) {
        // The super call runs before the cooling check. A cooled arrow returns early, so it can
        // clear at most one powder snow block over its life.
        super.m_8060_(result);
        Level myLevel = this.m_9236_();
        if (!myLevel.f_46443_) {
            if (arrowIsCool()) {
                return;
            } else {
                // The block examined is at pos, derived from the hit result through m_121945_, and
                // that same pos is the target of the event, the sound and the block replacement.
                BlockPos pos = result.m_82425_().m_121945_(result.m_82434_());
                BlockState state = myLevel.m_8055_(pos);
                Block block = state.m_60734_();
                if (block instanceof PowderSnowBlock) {
                    // The flag is set before the effects, so m_7941_ and any later hit see the
                    // arrow as cool.
                    this.setArrowIsCool(true);
                    myLevel.m_46796_(2009, pos, 0);
                    // With r from m_188501_, the pitch is (1 + 0.2r) * 0.7; for example, r = 0.5
                    // gives 0.77.
                    myLevel.m_5594_((Player) null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, (1.0F + myLevel.m_213780_().m_188501_() * 0.2F) * 0.7F);
                    // Replaces the block at pos with the default state of Blocks.f_50016_, using
                    // flag value 3.
                    myLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ARROW_IS_COOL, false);
    }

    public boolean arrowIsCool() {
        return this.f_19804_.m_135370_(ARROW_IS_COOL);
    }

    public void setArrowIsCool(boolean isCool) {
        this.f_19804_.m_135381_(ARROW_IS_COOL, isCool);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // Reads the key that m_7380_ writes, so a cooled arrow stays cool after reloading.
        this.setArrowIsCool(compoundTag.m_128471_("ArrowIsCool"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("ArrowIsCool", this.arrowIsCool());
    }

}
