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

/**
 * Brown smoke arrow that drops a plain diamethyst arrow once it has made its landed smoke. The
 * flag is synced entity data and is also saved under "GeneratedSmoke".
 */
public class DABrownSmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase
{
    // Tracks whether the arrow has produced its landed smoke. This determines which item is dropped on pickup
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE = SynchedEntityData.m_135353_(DABrownSmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DABrownSmokeArrowEntity(EntityType<DABrownSmokeArrowEntity> entityType, Level level)
    {
        super(entityType, level);
        commonInit();
    }

    public DABrownSmokeArrowEntity(EntityType<DABrownSmokeArrowEntity> entityType, double x, double y, double z, Level level)
    {
        super(entityType, x, y, z, level);
        commonInit();
    }

    public DABrownSmokeArrowEntity(EntityType<DABrownSmokeArrowEntity> entityType, LivingEntity living, Level level)
    {
        super(entityType, living, level);
        this.m_5602_(living);
        commonInit();
    }

    // Sets arrow damage
    private void commonInit()
    {
        // Damage is read from config when the arrow is constructed, so a changed config value does
        // not alter arrows that already exist.
        this.m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get());
    }

    // Sets the arrow's PickupItem to the item version instead of the entity's
    // Note that the smoke variable determines which version should be used
    @Override
    protected ItemStack m_7941_() {
        // Once the smoke flag is set, pickup gives a plain diamethyst arrow. Before that, it gives
        // back the brown smoke arrow.
        return generatedSmoke() ?
                new ItemStack(ItemInit.DIAMETHYST_ARROW.get()) :
                new ItemStack(DAItemInit.DIAMETHYST_BROWN_SMOKE_ARROW.get());
    }

    // Spawn particles off of the arrow. The look is dependent on the arrow state
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Get arrow BlockPos
        BlockPos pos = this.m_20097_();

        // If in water
        if (this.m_20069_())
        {
            // Generate bubble smoke particles
            DAArrowHelper.makeBubbleParticles(this.m_9236_(), pos);

            // Returning here skips the landed branch, so the smoke flag is never set while
            // m_20069_() is true.
            return;
        }

        // Check if shot to the ground
        if (!this.f_36703_)
        {
            // Generate normal smoke particles
            DAArrowHelper.makeSmokeParticles(this.m_9236_(), pos);
        }
        else
        {
            // Occasionally use cozy smoke instead of signal smoke
            Random random = new Random();

            // nextInt(5) returns 0 to 4, so cozy smoke appears on about 1 tick in 5 and signal
            // smoke on the other 4.
            if (random.nextInt(5) == 2)
            {
                // Generate cozy particles
                DAArrowHelper.makeColoredCampfireSmokeParticles(this.m_9236_(), pos, DAArrowType.BROWN_SMOKE);
            }
            else
            {
                // Generate signal particles
                DAArrowHelper.makeColoredSignalSmokeParticles(this.m_9236_(), pos, DAArrowType.BROWN_SMOKE);
            }

            // The flag is set on the first tick of this branch, whichever particle was picked.
            // This class only clears it through setGeneratedSmoke or loading a tag.
            if (!generatedSmoke())
                setGeneratedSmoke(true);
        }
    }

    /* Packet Generation/Handling Methods */

    // Generate a clientbound add entity packet
    @Override
    public Packet<ClientGamePacketListener> m_5654_()
    {
        final Entity owner = this.m_19749_();

        // An arrow without an owner sends 0 in place of the owner's id.
        return new ClientboundAddEntityPacket(this, owner == null ? 0 : owner.m_19879_());
    }

    // Register data accessors
    @Override
    protected void m_8097_()
    {
        super.m_8097_();

        // A default of false means a new arrow drops the brown smoke arrow until its landed branch
        // first runs.
        this.f_19804_.m_135372_(GENERATED_SMOKE, false);
    }

    /* Custom Methods */

    // Returns if the arrow has generated it's smoke
    public boolean generatedSmoke()
    {
        return this.f_19804_.m_135370_(GENERATED_SMOKE);
    }

    // Sets the arrow's smoke boolean
    public void setGeneratedSmoke(boolean hasSmoke)
    {
        this.f_19804_.m_135381_(GENERATED_SMOKE, hasSmoke);
    }

    // Gets all of the values from the arrow's nbt data
    @Override
    public void m_7378_(CompoundTag tag)
    {
        super.m_7378_(tag);

        // A tag without "GeneratedSmoke" reads as false, so the arrow loads as an unused smoke
        // arrow. The key must match the one written in m_7380_.
        setGeneratedSmoke(tag.m_128471_("GeneratedSmoke"));
    }

    // Writes the arrow's data to its nbt
    @Override
    public void m_7380_(CompoundTag tag)
    {
        super.m_7380_(tag);

        // boolean data
        tag.m_128379_("GeneratedSmoke", generatedSmoke());
    }
}
