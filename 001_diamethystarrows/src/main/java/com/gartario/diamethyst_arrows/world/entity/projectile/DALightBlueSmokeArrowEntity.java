/*
 * Defines an arrow projectile that trails particles and, once the inherited f_36703_ flag is true,
 * sends up light blue coloured smoke, remembering that in a synched boolean. m_8097_ defines the
 * GENERATED_SMOKE entry, generatedSmoke and setGeneratedSmoke access it, and the two tag methods
 * keep it across saves under "GeneratedSmoke". m_7941_ returns the light blue smoke arrow while
 * the flag is false and the plain diamethyst arrow once it is true. Every constructor finishes
 * with commonInit, which sets the configured smoke arrow damage.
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

public class DALightBlueSmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    /**
     * Switched to true on the first m_8119_ call that reaches the coloured smoke branch; m_7941_
     * and the tag methods read it from there.
     */
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE =
            SynchedEntityData.m_135353_(DALightBlueSmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DALightBlueSmokeArrowEntity(EntityType<DALightBlueSmokeArrowEntity> entityType, Level world) {
        super(entityType, world);
        this.commonInit();
    }

    public DALightBlueSmokeArrowEntity(EntityType<DALightBlueSmokeArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        this.commonInit();
    }

    public DALightBlueSmokeArrowEntity(EntityType<DALightBlueSmokeArrowEntity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
        // m_5602_ receives the shooter as well as the super constructor, and commonInit still
        // comes last, matching the other constructors.
        this.m_5602_(shooter);
        this.commonInit();
    }

    /**
     * Uses the same config value as the green smoke arrow, so both colours deal equal damage.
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
            return new ItemStack(DAItemInit.DIAMETHYST_LIGHT_BLUE_SMOKE_ARROW.get());
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // When m_19749_ returns null, the spawn packet carries 0 instead of an owner id.
        Entity entity = this.m_19749_();

        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Taken after super.m_8119_, so the particles use the position this call's base update
        // produced.
        BlockPos blockPos = this.m_20097_();

        if (this.m_20069_()) {
            DAArrowHelper.makeBubbleParticles(this.m_9236_(), blockPos);
        } else {
            if (!this.f_36703_) {
                DAArrowHelper.makeSmokeParticles(this.m_9236_(), blockPos);
            }
            else {
                // nextInt(5) returns 0 to 4 and only 2 matches, so roughly one call in five yields
                // campfire smoke and four in five yield signal smoke.
                Random r = new Random();
                if (r.nextInt(5) == 2) {
                    DAArrowHelper.makeColoredCampfireSmokeParticles(this.m_9236_(), blockPos, DAArrowType.LIGHT_BLUE_SMOKE);
                } else {
                    DAArrowHelper.makeColoredSignalSmokeParticles(this.m_9236_(), blockPos, DAArrowType.LIGHT_BLUE_SMOKE);
                }
                // Avoids writing the synched value again on each later call once it is already
                // true.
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
        // setGeneratedSmoke depend on this entry.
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
        // Reads back the value m_7380_ wrote under "GeneratedSmoke", so an arrow that smoked
        // before a reload still yields the plain diamethyst arrow.
        this.setGeneratedSmoke(compoundNBT.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128379_("GeneratedSmoke", this.generatedSmoke());
    }

}
