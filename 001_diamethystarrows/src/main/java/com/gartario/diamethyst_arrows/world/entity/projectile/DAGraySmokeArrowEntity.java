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
 * Arrow that trails smoke in air or bubbles in water, and gives off gray smoke once f_36703_ is
 * set. After that it drops a plain diamethyst arrow instead of itself.
 */
@SuppressWarnings("unused")
public class DAGraySmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase
{
    /**
     * Synched flag that records whether the resting smoke has started. It is also written to the
     * saved tag so it survives a reload.
     */
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE = SynchedEntityData.m_135353_(DAGraySmokeArrowEntity.class, EntityDataSerializers.f_135035_);

    public DAGraySmokeArrowEntity(EntityType<DAGraySmokeArrowEntity> entityType, Level world)
    {
        super(entityType, world);
        commonInit();
    }

    public DAGraySmokeArrowEntity(EntityType<DAGraySmokeArrowEntity> entityType, double x, double y, double z, Level world)
    {
        super(entityType, x, y, z, world);
        commonInit();
    }

    public DAGraySmokeArrowEntity(EntityType<DAGraySmokeArrowEntity> entityType, LivingEntity livingEntity, Level world)
    {
        super(entityType, livingEntity, world);
        m_5602_(livingEntity);
        commonInit();
    }

    /**
     * Called after the superclass constructor in every constructor, so the configured damage
     * replaces whatever the base set.
     */
    private void commonInit()
    {
        // Set our damage to the value set in the configuration.
        m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get());
    }


    /**
     * Once smoke has been given off for even one tick, the gray smoke item can no longer be
     * recovered.
     */
    protected ItemStack m_7941_()
    {
        // Return a normal diamethyst arrow instead of a diamethyst smoke arrow if we have already
        // generated smoke.
        if (generatedSmoke())
        {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        else
        {
            return new ItemStack(DAItemInit.DIAMETHYST_GRAY_SMOKE_ARROW.get());
        }
    }

    public Packet<ClientGamePacketListener> m_5654_()
    {
        Entity entity = this.m_19749_();
        // When m_19749_ returns null, 0 is sent in place of an id.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    /**
     * The water check wins over f_36703_. An arrow resting in water only bubbles, never sets the
     * flag, and still yields the smoke item.
     */
    @Override
    public void m_8119_()
    {
        // Run the base code and then apply our own magic.
        super.m_8119_();

        // Get the block position of the current projectile.
        BlockPos blockPos = this.m_20097_();

        // Handle the particle effects based on whether we are in the
        // water, in a block, or in the open air.
        if (this.m_20069_())
        {
            DAArrowHelper.makeBubbleParticles(this.m_9236_(), blockPos);
        }
        else if (!this.f_36703_)
        {
            DAArrowHelper.makeSmokeParticles(this.m_9236_(), blockPos);
        }
        else
        {
            // Generate the signal smoke particles.
            Random random = new Random();

            // nextInt(5) returns 0 to 4, so about one tick in five uses campfire smoke and the
            // other four use signal smoke.
            if (random.nextInt(5) == 2)
            {
                DAArrowHelper.makeColoredCampfireSmokeParticles(this.m_9236_(), blockPos, DAArrowType.GRAY_SMOKE);
            }
            else
            {
                DAArrowHelper.makeColoredSignalSmokeParticles(this.m_9236_(), blockPos, DAArrowType.GRAY_SMOKE);
            }

            // Set our GeneratedSmoke flag.
            if (!this.generatedSmoke())
            {
                // Written only on the false-to-true change, so the synched value is not rewritten
                // every tick.
                this.setGeneratedSmoke(true);
            }
        }
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Every new arrow starts with the flag false. m_7378_ may then replace it from a saved
        // tag.
        this.f_19804_.m_135372_(GENERATED_SMOKE, false);
    }

    /**
     * A quick getter for determining if we have generated smoke particles.
     *
     * @return True if we have generated smoke particles, False otherwise.
     */
    public boolean generatedSmoke()
    {
        return this.f_19804_.m_135370_(GENERATED_SMOKE);
    }

    /**
     * A quick setter for determining if we have generated smoke particles.
     *
     * @param smokeGenerated True if we generated smoke particles, False otherwise.
     */
    public void setGeneratedSmoke(boolean smokeGenerated)
    {
        this.f_19804_.m_135381_(GENERATED_SMOKE, smokeGenerated);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag)
    {
        super.m_7378_(compoundTag);
        // The key must match the one written in m_7380_, or the flag resets to its default on
        // reload.
        this.setGeneratedSmoke(compoundTag.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag)
    {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("GeneratedSmoke", this.generatedSmoke());
    }
}
