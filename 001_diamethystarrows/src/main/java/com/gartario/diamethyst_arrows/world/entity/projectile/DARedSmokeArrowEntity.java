/*
 * An arrow entity identical in flow to the purple smoke arrow but with red colouring and its own
 * stack. After the super tick it makes bubbles while m_20069_ holds, plain smoke while f_36703_ is
 * false, and otherwise red campfire or signal smoke. The first coloured smoke sets the synced
 * GENERATED_SMOKE flag, which m_7941_ uses to switch from the red smoke arrow stack to the plain
 * diamethyst arrow. The flag is saved and loaded under the "GeneratedSmoke" key.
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

public class DARedSmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    /**
     * A synced boolean registered against this class, so it does not share an entry with the other
     * smoke arrows. It starts false through m_8097_.
     */
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE = SynchedEntityData.m_135353_(DARedSmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DARedSmokeArrowEntity(EntityType<DARedSmokeArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DARedSmokeArrowEntity(EntityType<DARedSmokeArrowEntity> entityType, double x, double y, double z, Level level) {
        super(entityType, x, y, z, level);
        commonInit();
    }

    public DARedSmokeArrowEntity(EntityType<DARedSmokeArrowEntity> entityType, LivingEntity entity, Level level) {
        super(entityType, entity, level);
        this.m_5602_(entity);
        commonInit();
    }

    /**
     * Every constructor calls this after the superclass has run, so all three paths pass the same
     * DIAMETHYST_SMOKE_ARROW_DAMAGE to m_36781_.
     */
    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        // After the first red smoke, only the plain ItemInit arrow stack is returned; before that,
        // the red smoke arrow stack.
        if (this.generatedSmoke()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        return new ItemStack(DAItemInit.DIAMETHYST_RED_SMOKE_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        // 0 stands in the packet when the arrow has no owner.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        BlockPos pos = m_20097_();
        // Water-like state wins: while m_20069_ holds, no smoke of either kind is made and
        // GENERATED_SMOKE is not touched.
        if (m_20069_()) {
            DAArrowHelper.makeBubbleParticles(m_9236_(), pos);
        } else {
            if (!this.f_36703_) {
                DAArrowHelper.makeSmokeParticles(m_9236_(), pos);
            } else {
                // A value of 2 out of the 0 to 4 range picks campfire smoke, roughly 20% of ticks;
                // the other 80% use signal smoke. Both are tinted by DAArrowType.RED_SMOKE.
                Random random = new Random();
                if (random.nextInt(5) == 2) {
                    DAArrowHelper.makeColoredCampfireSmokeParticles(m_9236_(), pos, DAArrowType.RED_SMOKE);
                } else {
                    DAArrowHelper.makeColoredSignalSmokeParticles(m_9236_(), pos, DAArrowType.RED_SMOKE);
                }

                // Set only on the first coloured-smoke tick. Nothing shown here clears it except
                // loading a tag whose key is false.
                if (!this.generatedSmoke()) {
                    this.setGeneratedSmoke(true);
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Must be defined here before any read or write of GENERATED_SMOKE; the super call keeps
        // the superclass's entries in place.
        this.f_19804_.m_135372_(GENERATED_SMOKE, false);
    }

    public boolean generatedSmoke() {
        return this.f_19804_.m_135370_(GENERATED_SMOKE);
    }

    public void setGeneratedSmoke(boolean smokeGenerated) {
        this.f_19804_.m_135381_(GENERATED_SMOKE, smokeGenerated);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // The key matches the one written in m_7380_, so the flag survives saving and loading.
        this.setGeneratedSmoke(compoundTag.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("GeneratedSmoke", this.generatedSmoke());
    }


}
