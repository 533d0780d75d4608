/*
 * An arrow entity that takes its damage from DAConfig and can add a second, configured hit against
 * certain living targets. When m_7761_ receives a target and the bonus is switched on, targets of
 * MobType.f_21644_, Drowned, and targets for which both m_5842_ and m_20072_ hold take the bonus.
 * Each tick, while f_36703_ is false, it spawns fast bubble particles when the fluid at its block
 * position carries tag f_13131_ or when f_19800_ is set.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public class DAPrismarineArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    /**
     * Both config values are read once per arrow, when its fields initialize. Java runs that after
     * the superclass constructor and before commonInit, so a config change only reaches arrows
     * created afterwards.
     */
    private final boolean bonusDamageEnabled = DAConfig.DIAMETHYST_PRISMARINE_ARROW_ENABLE_BONUS_WATER_DAMAGE.get();
    private final double bonusDamage = DAConfig.DIAMETHYST_PRISMARINE_ARROW_BONUS_WATER_DAMAGE.get();

    public DAPrismarineArrowEntity(EntityType<DAPrismarineArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DAPrismarineArrowEntity(EntityType<DAPrismarineArrowEntity> entityType, double x, double y, double z, Level level) {
        super(entityType, x, y, z, level);
        commonInit();
    }

    public DAPrismarineArrowEntity(EntityType<DAPrismarineArrowEntity> entityType, LivingEntity entity, Level level) {
        super(entityType, entity, level);
        this.m_5602_(entity); // Set this arrow's shooter to this entity
        commonInit();
    }

    /**
     * All three constructors end here, so every creation path passes
     * DIAMETHYST_PRISMARINE_ARROW_DAMAGE to m_36781_ after the superclass has finished.
     */
    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_PRISMARINE_ARROW_DAMAGE.get());
    }

    @Override
    public boolean m_20069_() {
        return false;
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(DAItemInit.DIAMETHYST_PRISMARINE_ARROW.get());
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        if (!bonusDamageEnabled) return;
        // A null target is skipped. Otherwise any one of the three conditions qualifies.
        if (target != null && (target.m_6336_() == MobType.f_21644_ || target instanceof Drowned || (target.m_5842_() && target.m_20072_())) ) {
            Entity entity = this.m_19749_();
            // The damage source names this arrow together with its owner from m_19749_. It falls
            // back to the arrow itself when there is no owner, so a shooterless arrow still builds
            // a source.
            DamageSource damageSource = this.m_9236_().m_269111_().m_269418_(this, entity == null ? this : entity);
            // The bonus is a separate m_6469_ call from whatever the arrow itself deals, with the
            // double narrowed to float; for example, a configured 2.5 is applied as 2.5F.
            target.m_6469_(damageSource, (float) bonusDamage);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        // With no owner, the packet carries 0 in place of an owner id.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Runs after the super tick. Particles are only made while f_36703_ is false, and either
        // the fluid tag or f_19800_ alone is enough.
        if (!this.f_36703_) {
            BlockPos pos = m_20097_();
            FluidState fluidState = m_9236_().m_6425_(pos);
            if (fluidState.m_205070_(FluidTags.f_13131_) || this.f_19800_) {
                DAArrowHelper.makeFastBubbleParticles(m_9236_(), pos, this);
            }
        }
    }

}
