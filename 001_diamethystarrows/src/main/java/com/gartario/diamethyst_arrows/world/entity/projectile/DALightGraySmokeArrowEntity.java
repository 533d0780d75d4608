/*
 * Defines a light gray smoke arrow on top of AbstractArrow. Its only extra state is the boolean
 * GENERATED_SMOKE, which is kept in synced entity data. Each constructor ends in commonInit, which
 * sets the configured damage. On each m_8119_ step the arrow emits bubbles, plain smoke or light
 * gray colored smoke. The first colored step latches the flag, which then picks the item from
 * m_7941_ and is saved to the tag under "GeneratedSmoke".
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

@SuppressWarnings({"unused"})
public class DALightGraySmokeArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    // Created once for this class with a boolean serializer. generatedSmoke, setGeneratedSmoke and
    // m_8097_ all go through this same accessor.
    private static final EntityDataAccessor<Boolean> GENERATED_SMOKE = SynchedEntityData.m_135353_(DALightGraySmokeArrowEntity.class, EntityDataSerializers.f_135035_);

// This is the constructor used by Minecraft internally
    public DALightGraySmokeArrowEntity(EntityType<DALightGraySmokeArrowEntity> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
        commonInit();
    }

// This is the constructor used by us to spawn the entity in the world without an owner
    public DALightGraySmokeArrowEntity(EntityType<DALightGraySmokeArrowEntity> pEntityType,
                                       double pX, double pY, double pZ, Level pLevel)
    {
        super(pEntityType, pX, pY, pZ, pLevel);
        commonInit();
    }

// This is the constructor used by us to spawn the entity in the world with an owner
    public DALightGraySmokeArrowEntity(EntityType<DALightGraySmokeArrowEntity> pEntityType,
        LivingEntity pShooter, Level pLevel)
    {
        super(pEntityType, pShooter, pLevel);
        m_5602_(pShooter);
        commonInit();
    }

    // Called last in every constructor, after super, so each arrow gets
    // DIAMETHYST_SMOKE_ARROW_DAMAGE however it is created.
    private void commonInit()
    {
        m_36781_(DAConfig.DIAMETHYST_SMOKE_ARROW_DAMAGE.get());
    }

    // Once the arrow has released its smoke it can only be picked up as a plain arrow
    @Override
    protected ItemStack m_7941_()
    {
        // The flag is read live, so the result switches to the plain arrow from the first step
        // that emits colored smoke.
        if(generatedSmoke())
        {
            return new ItemStack(ItemInit.DIAMETHYST_ARROW.get());
        }
        return new ItemStack(DAItemInit.DIAMETHYST_LIGHT_GRAY_SMOKE_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_()
    {
        Entity entity = this.m_19749_();
        // A null m_19749_ result is sent as 0; otherwise that entity's m_19879_ value goes into
        // the packet.
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        final BlockPos pos = this.m_20097_();
        // This branch comes first and never sets the flag, so while m_20069_ stays true only
        // bubbles appear and the smoke item is kept.
        if(this.m_20069_())
        {
            DAArrowHelper.makeBubbleParticles(m_9236_(), pos);
        }
        else
        {
            if(!f_36703_)
            {
                DAArrowHelper.makeSmokeParticles(m_9236_(), pos);
            }
            else
            {
                Random random = new Random();
                // nextInt(5) returns 0 to 4, so matching 2 gives campfire smoke about one step in
                // five and signal smoke the other four.
                if(random.nextInt(5) == 2)
                {
                    DAArrowHelper.makeColoredCampfireSmokeParticles(m_9236_(), pos, DAArrowType.LIGHT_GRAY_SMOKE);
                }
                else
                {
                    DAArrowHelper.makeColoredSignalSmokeParticles(m_9236_(), pos, DAArrowType.LIGHT_GRAY_SMOKE);
                }
                // Latches once; later steps skip the write. In this class only m_7378_ loading a
                // saved false can clear it again.
                if(!generatedSmoke())
                {
                    setGeneratedSmoke(true);
                }
            }
        }
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Super runs first; a starting value of false means a fresh arrow returns the light gray
        // smoke item.
        this.f_19804_.m_135372_(GENERATED_SMOKE, false);
    }

// Booleans
    public boolean generatedSmoke()
    {
        return f_19804_.m_135370_(GENERATED_SMOKE);
    }

    public void setGeneratedSmoke(boolean smokeGenerated)
    {
        f_19804_.m_135381_(GENERATED_SMOKE, smokeGenerated);
    }
// Booleans

// Stuff we want our arrow to be able to do and remember.
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Reads the same "GeneratedSmoke" key that m_7380_ writes, so the flag survives a round
        // trip through the tag.
        setGeneratedSmoke(pCompound.m_128471_("GeneratedSmoke"));
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key must match m_7378_; renaming one side alone loses the flag.
        pCompound.m_128379_("GeneratedSmoke", generatedSmoke());
    }
// Stuff we want our arrow to be able to do and remember.
}
