/*
 * Defines an arrow projectile whose base damage and hit effects all come from DAConfig values.
 * Each constructor ends in commonInit, so the configured damage is set however the arrow is
 * spawned. On the server, hitting a living entity first runs the normal arrow hit and then applies
 * poison, weakness and confusion. Hitting obsidian has a 1-in-30 chance to turn it into crying
 * obsidian and remove the arrow. While flying outside water, each tick emits obsidian-tear
 * particles.
 */
package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.utilities.DiamethystWeaponHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class DAWeepingArrowEntity extends AbstractArrow implements DiamethystArrowBase {

    public DAWeepingArrowEntity(EntityType<DAWeepingArrowEntity> entityEntityType, Level level) {
        super(entityEntityType, level);
        commonInit();
    }

    public DAWeepingArrowEntity(EntityType<DAWeepingArrowEntity> entityEntityType, double x, double y, double z, Level level) {
        super(entityEntityType, x, y, z, level);
        commonInit();
    }

    public DAWeepingArrowEntity(EntityType<DAWeepingArrowEntity> entityEntityType, LivingEntity shooter, Level level) {
        super(entityEntityType, shooter, level);
        this.m_5602_(shooter); // setOwner(shooter)
        commonInit();
    }

    /**
     * The config value is read once, when the arrow is built, so a later config change only
     * affects arrows created after it.
     */
    private void commonInit() {
        this.m_36781_(DAConfig.DIAMETHYST_WEEPING_ARROW_DAMAGE.get().doubleValue()); // setBaseDamage
    }

    protected ItemStack m_7941_() { // getPickupItem
        return new ItemStack(DAItemInit.DIAMETHYST_WEEPING_ARROW.get());
    }

    /**
     * The spawn packet carries the owner's entity id as its extra data, or 0 when the arrow has no
     * owner.
     */
    public Packet<ClientGamePacketListener> m_5654_() { // getAddEntityPacket
        Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) { // onHitEntity
        // The normal arrow hit runs first, so its damage lands before any status effect is added.
        super.m_5790_(entityHitResult);
        Entity entity = entityHitResult.m_82443_();
        Level entityLevel = entity.m_9236_();

        // Effects are applied only on the server and only to living targets; any other entity gets
        // just the base hit.
        if (!entityLevel.f_46443_ && entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity)entityHitResult.m_82443_();

            // Durations and levels are passed to the helper exactly as configured, with no scaling
            // here.
            int poisonDuration = DAConfig.DIAMETHYST_WEEPING_ARROW_POISON_DURATION.get().intValue();
            int poisonEffectLevel = DAConfig.DIAMETHYST_WEEPING_ARROW_POISON_LEVEL.get().intValue();
            DiamethystWeaponHelper.givePoisonEffect(target, poisonDuration, poisonEffectLevel);

            int weaknessDuration = DAConfig.DIAMETHYST_WEEPING_ARROW_WEAKNESS_DURATION.get().intValue();
            int weaknessEffectLevel = DAConfig.DIAMETHYST_WEEPING_ARROW_WEAKNESS_LEVEL.get().intValue();
            DiamethystWeaponHelper.giveWeaknessEffect(target, weaknessDuration, weaknessEffectLevel);

            // Confusion takes only a duration, with no level.
            int confusionDuration = DAConfig.DIAMETHYST_WEEPING_ARROW_CONFUSION_DURATION.get().intValue();
            DiamethystWeaponHelper.giveConfusionEffect(target, confusionDuration);
        }
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) { // onHitBlock
        super.m_8060_(blockHitResult);
        Level myLevel = this.m_9236_(); // getWorld

        // The block change happens only on the server, so clients never convert obsidian on their
        // own.
        if (!myLevel.f_46443_) { // if (!world.isRemote)
            BlockPos pos = blockHitResult.m_82425_(); // getPos()
            BlockState state = myLevel.m_8055_(pos); // world.getBlockState(blockPos)
            Block block = state.m_60734_(); // getBlock()

            if (block == Blocks.f_50080_) { // obsidian
                Random rnd = new Random();
                // nextInt(30) returns 0 to 29, so matching the single value 15 gives a 1-in-30
                // chance per obsidian hit. On a miss the arrow simply stays stuck like a normal
                // arrow.
                if (rnd.nextInt(30) == 15) {
                    myLevel.m_46597_(pos, Blocks.f_50723_.m_49966_()); // world.setBlockState(blockPos,  Blocks.CRYING_OBSIDIAN.getDefaultState())
                    this.m_5496_(SoundEvents.f_12018_, 1.0F, 1.0F); // playSound, 1.0f, 1.0f
                    // The arrow is used up by a successful conversion, so it cannot be picked up
                    // afterwards.
                    this.m_146870_();// remove
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_(); // tick

        if (this.m_20069_()) { // isInWater
            return; // even if the arrow hits the ground, don't continue doing anything in water.
        }

        // Particles trail only while the arrow is in flight; once it is stuck in a block, nothing
        // is emitted.
        if (!this.f_36703_) { // if !inGround
            Level myLevel = this.m_9236_(); // world
            BlockPos pos = this.m_20097_();
            DAArrowHelper.makeObsidianTearParticles(myLevel, pos);
        }
    }
}
