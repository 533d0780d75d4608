/*
 * Defines an arrow projectile that leaves particles along its path and, once its inherited
 * f_36703_ flag is true, gives off green coloured smoke and records that in a synched boolean. The
 * GENERATED_SMOKE entry is defined in m_8097_, read and written through generatedSmoke and
 * setGeneratedSmoke, and stored under "GeneratedSmoke" by the two compound tag methods. m_7941_
 * reads the same flag to pick its item stack: the green smoke arrow before it has smoked, the
 * plain diamethyst arrow after. Every constructor ends in commonInit, which applies the configured
 * smoke arrow damage.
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

public class DAGreenSmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    /**
     * Becomes true the first time m_8119_ takes the coloured smoke branch; the tick logic, m_7941_
     * and both tag methods share it.
     */
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE =
            SynchedEntityData.m_135353_(DAGreenSmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAGreenSmokeArrowEntity(EntityType<DAGreenSmokeArrowEntity> entityType, Level world) {
        super(entityType, world);
        this.commonInit();
    }

    public DAGreenSmokeArrowEntity(EntityType<DAGreenSmokeArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        this.commonInit();
    }

    public DAGreenSmokeArrowEntity(EntityType<DAGreenSmokeArrowEntity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
        // The shooter goes to m_5602_ as well as to the super constructor, and commonInit still
        // runs last, as in the other two constructors.
        this.m_5602_(shooter);
        this.commonInit();
    }

    /**
     * Shared by all three constructors; the light blue smoke arrow reads the same config value, so
     * both colours deal equal damage.
     */
    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get());
    }

    @Override
    protected ItemStack m_7941_() {
        if (this.generatedSmoke()) {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        else {
            return new ItemStack(DAItemInit.DIAMETHYST_GREEN_SMOKE_ARROW.get());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // m_19749_ may return null, in which case 0 is sent in the spawn packet instead of an
        // owner id.
        Entity entity = this.m_19749_();

        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Read after super.m_8119_ has run, so the particles follow the position from this call's
        // base update.
        BlockPos blockPos = this.m_20097_();

        
        if (this.m_20069_()) {
            DAArrowHelper.makeBubbleParticles(this.m_9236_(), blockPos);
        }
        else {
            if (!this.f_36703_) {
                DAArrowHelper.makeSmokeParticles(this.m_9236_(), blockPos);
            }
            else {
                // nextInt(5) yields 0 to 4 and only 2 matches, so about one call in five draws
                // campfire smoke and four in five draw signal smoke.
                Random r = new Random();
                if (r.nextInt(5) == 2) {
                    DAArrowHelper.makeColoredCampfireSmokeParticles(this.m_9236_(), blockPos, DAArrowType.GREEN_SMOKE);
                } else {
                    DAArrowHelper.makeColoredSignalSmokeParticles(this.m_9236_(), blockPos, DAArrowType.GREEN_SMOKE);
                }
                // Skips rewriting the synched value on each later call once it is already true.
                if (!this.generatedSmoke()) {
                    this.setGeneratedSmoke(true);
                }
            }
            
        }
        
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defined after the base entries with a default of false; generatedSmoke and
        // setGeneratedSmoke need this entry to exist.
        this.f_19804_.m_135372_(GENERATED_SMOKE, false);
    }

    public boolean generatedSmoke() {
        return this.f_19804_.m_135370_(GENERATED_SMOKE);
    }

    public void setGeneratedSmoke(boolean smokeGenerated) {
        this.f_19804_.m_135381_(GENERATED_SMOKE, smokeGenerated);
    }


    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Restores the value m_7380_ stored under "GeneratedSmoke", so a reloaded arrow that has
        // already smoked still yields the plain diamethyst arrow.
        this.setGeneratedSmoke(compoundNBT.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128379_("GeneratedSmoke", this.generatedSmoke());
    }


}
