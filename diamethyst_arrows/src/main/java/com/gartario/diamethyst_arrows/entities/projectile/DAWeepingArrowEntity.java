/*
 * Makes an arrow that poisons, weakens and confuses living targets with durations and levels from
 * config. A hit on obsidian has a 1-in-30 chance to turn that block into crying obsidian, play a
 * break sound and remove the arrow. In flight, outside water, it makes obsidian-tear particles
 * each tick. It keeps no synced or saved state of its own.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.utilities.WeaponHelper;

import java.util.Random;

import net.minecraft.core.BlockPos;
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

import org.jetbrains.annotations.NotNull;

public class DAWeepingArrowEntity extends AbstractArrow implements IDiamethystArrow {
    public DAWeepingArrowEntity(EntityType<? extends DAWeepingArrowEntity> type, Level level) {
        super(type, level);
        commonInit();
    }

    public DAWeepingArrowEntity(EntityType<? extends DAWeepingArrowEntity> type, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(type, x, y, z, level, pickupItemStack, null);
        commonInit();
    }

    public DAWeepingArrowEntity(EntityType<? extends DAWeepingArrowEntity> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack weapon) {
        super(type, owner, level, pickupItemStack, weapon);
        this.setOwner(owner);
        commonInit();
    }

    /**
     * Damage comes only from config and is set the same way by all three constructors.
     */
    private void commonInit() {
        this.setBaseDamage(DACommonArrowConfig.WEEPING_ARROW_DAMAGE.get());
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        // The arrow is always picked up as itself, since nothing about it changes after a hit.
        return(new ItemStack(DAItemInit.WEEPING_ARROW.get()));
    }

    @Override
    @NotNull
    protected ItemStack getDefaultPickupItem() {
        return(new ItemStack(DAItemInit.WEEPING_ARROW.get(), 1));
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        Level entityLevel = entity.level();

        // Effects are applied only on the server side and only to living targets.
        if (!entityLevel.isClientSide && entity instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.getEntity();

            int poisonDuration = DACommonArrowConfig.WEEPING_ARROW_POISON_DURATION.get();
            int poisonEffectLevel = DACommonArrowConfig.WEEPING_ARROW_POISON_LEVEL.get();
            WeaponHelper.givePoisonEffect(target, poisonDuration, poisonEffectLevel);

            int weaknessDuration = DACommonArrowConfig.WEEPING_ARROW_WEAKNESS_DURATION.get();
            int weaknessEffectLevel = DACommonArrowConfig.WEEPING_ARROW_WEAKNESS_LEVEL.get();
            WeaponHelper.giveWeaknessEffect(target, weaknessDuration, weaknessEffectLevel);

            // Confusion takes only a duration from config; no level is passed.
            int confusionDuration = DACommonArrowConfig.WEEPING_ARROW_CONFUSION_DURATION.get();
            WeaponHelper.giveConfusionEffect(target, confusionDuration);
        }
    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {
        super.onHitBlock(result);
        Level myLevel = this.level();

        if (!myLevel.isClientSide) {
            // This uses the struck block itself, not the space in front of its face.
            BlockPos pos = result.getBlockPos();
            BlockState state = myLevel.getBlockState(pos);

            Block block = state.getBlock();

            if (block == Blocks.OBSIDIAN) {
                // A new Random is made for each obsidian hit instead of using the level's random
                // source.
                Random rnd = new Random();

                // nextInt(30) returns 0 to 29, and matching the single value 15 gives a chance of
                // 1 in 30, about 3.3%.
                if (rnd.nextInt(30) == 15) {
                    myLevel.setBlockAndUpdate(pos, Blocks.CRYING_OBSIDIAN.defaultBlockState());
                    this.playSound(SoundEvents.ITEM_BREAK, 1F, 1F);
                    // Discarding removes the arrow, so it cannot be picked up after a successful
                    // conversion; on a miss it stays stuck as usual.
                    this.discard();
                }
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (this.isInWater()) {
            return;
        }

        // Particles are made only while the arrow is still flying, at its on-position.
        if (!this.inGround) {
            Level myLevel = this.level();
            BlockPos pos = this.getOnPos();

            DAArrowHelper.makeObsidianTearParticles(myLevel, pos);
        }
    }
}
