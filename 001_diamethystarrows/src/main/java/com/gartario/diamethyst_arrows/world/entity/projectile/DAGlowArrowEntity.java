package com.gartario.diamethyst_arrows.world.entity.projectile;

import com.gartario.diamethyst_arrows.config.DAConfig;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.world.entity.projectile.DiamethystArrowBase;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Arrow that sets DA light blocks along its flight path and beside the block it lands on, and
 * applies an effect to living entities it hits.
 */
public class DAGlowArrowEntity extends AbstractArrow implements DiamethystArrowBase {
    public DAGlowArrowEntity(EntityType<DAGlowArrowEntity> entityType, Level world) {
        super(entityType, world);
        commonInit();
    }

    public DAGlowArrowEntity(EntityType<DAGlowArrowEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
        commonInit();
    }

    public DAGlowArrowEntity(EntityType<DAGlowArrowEntity> entityType, LivingEntity livingEntity, Level world) {
        super(entityType, livingEntity, world);
        m_5602_(livingEntity);
        commonInit();
    }

    private void commonInit() {
        // Set our damage to the value set in the configuration.
        m_36781_(DAConfig.DIAMETHYST_GLOW_ARROW_DAMAGE.get());
    }

    protected ItemStack m_7941_() {
        return new ItemStack(DAItemInit.DIAMETHYST_GLOW_ARROW.get());
    }

    public boolean m_36798_() {
        return false;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Run the parent function.
        super.m_5790_(result);

        Entity entity = result.m_82443_();
        Level entityLevel = entity.m_9236_();

        // Server side only. Non-living entities take the normal hit but get no effect.
        if (!entityLevel.f_46443_) {
            // Apply the glowing to the target if possible.
            if (entity instanceof LivingEntity target) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1, true, true));
            }
        }
    }

    @Override
    public void m_8060_(BlockHitResult result) {
        // Run the parent function.
        super.m_8060_(result);

        // Save a reference to our current level.
        Level myLevel = this.m_9236_();

        // Light placement runs only on the server.
        if (!myLevel.f_46443_) {
            // If we hit a possible air replacement, replace it with a DA light block.
            BlockPos blockPos = result.m_82425_();
            // The first candidate is the neighbour of the hit block along result.m_82434_(), never
            // the hit block itself.
            blockPos = blockPos.m_121945_(result.m_82434_());

            if (canPlaceLightBlock(blockPos)) {
                myLevel.m_46597_(blockPos, DABlockInit.DA_LIGHT_BLOCK.get().m_49966_());
            } else if (isValidBlockForExtendingAirBlockPlacement(blockPos)) {
                // We need to check one more place if we hit a plant or something of that nature.
                BlockPos newPos = blockPos.m_121945_(result.m_82434_());

                // At most one extra step in the same direction is tried. If that position is also
                // occupied, nothing is placed.
                if (canPlaceLightBlock(newPos)) {
                    // Set the light block at the new location.
                    myLevel.m_46597_(newPos, DABlockInit.DA_LIGHT_BLOCK.get().m_49966_());
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        // Run the base code and then apply our own magic.
        super.m_8119_();

        // Get the current level of our projectile entity.
        // Then check to see if we are on the client side.
        // If so, then skip everything else.
        Level myLevel = this.m_9236_();

        // Block changes happen only on the server, so the client does nothing beyond the base
        // tick.
        if (myLevel.f_46443_) {
            return;
        }

        // Do nothing if we are in the water.
        if (this.m_20069_()) {
            return;
        }

        // Leave a trail of light blocks while we are not stuck in the ground.
        if (!this.f_36703_) {
            // Get the block position of the current projectile.
            BlockPos blockPos = this.m_20097_();

            // Runs every tick while f_36703_ is false. A position already holding a DA light block
            // fails canPlaceLightBlock, so it is not set again.
            if (canPlaceLightBlock(blockPos)) {
                myLevel.m_46597_(blockPos, DABlockInit.DA_LIGHT_BLOCK.get().m_49966_());
            }
        }
    }

    /**
     * True only for these three specific blocks. Any other block, including an existing DA light
     * block, prevents placement.
     */
    private boolean canPlaceLightBlock(BlockPos pos) {
        // Get the current blockstate at the currently specified position and get its parent.
        BlockState blockState = this.m_9236_().m_8055_(pos);
        Block blockAtPos = blockState.m_60734_();

        // A light block can only replace air.
        return blockAtPos == Blocks.f_50016_
                || blockAtPos == Blocks.f_50627_
                || blockAtPos == Blocks.f_50626_;
    }

    /**
     * Decides whether the block at the first candidate lets placement move one step further. It
     * accepts plants recognised by DAArrowHelper, a fixed list of blocks, and members of five
     * block tags.
     */
    private boolean isValidBlockForExtendingAirBlockPlacement(BlockPos pos) {
        // Get the current blockstate at the currently specified position and get its parent.
        BlockState blockState = this.m_9236_().m_8055_(pos);
        Block blockAtPos = blockState.m_60734_();

        boolean isPlant = DAArrowHelper.isPlant(this.m_9236_(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(this.m_9236_(), pos);

        // The tag lists are rebuilt on every call. This method is reached only from the block-hit
        // handler, not from the per-tick code.
        List<Block> isClimbable = ForgeRegistries.BLOCKS.tags()
                .getTag(BlockTags.f_13082_)
                .stream()
                .toList();

        List<Block> isRail = ForgeRegistries.BLOCKS.tags()
                .getTag(BlockTags.f_13034_)
                .stream()
                .toList();

        List<Block> isBanner = ForgeRegistries.BLOCKS.tags()
                .getTag(BlockTags.f_13028_)
                .stream()
                .toList();

        List<Block> isPressurePlate = ForgeRegistries.BLOCKS.tags()
                .getTag(BlockTags.f_13099_)
                .stream()
                .toList();

        List<Block> isSign = ForgeRegistries.BLOCKS.tags()
                .getTag(BlockTags.f_13068_)
                .stream()
                .toList();

        return isPlant ||
                isReplaceablePlant ||
                blockAtPos == Blocks.f_50702_ ||
                blockAtPos == Blocks.f_50654_ ||
                blockAtPos == Blocks.f_50704_ ||
                blockAtPos == Blocks.f_50693_ ||
                blockAtPos == Blocks.f_152546_ ||
                blockAtPos == Blocks.f_152547_ ||
                blockAtPos == Blocks.f_152543_ ||
                blockAtPos == Blocks.f_220856_ ||
                blockAtPos == Blocks.f_50033_ ||
                blockAtPos == Blocks.f_152588_ ||
                blockAtPos == Blocks.f_50125_ ||
                isClimbable.contains(blockAtPos) ||
                isRail.contains(blockAtPos) ||
                isBanner.contains(blockAtPos) ||
                isPressurePlate.contains(blockAtPos) ||
                isSign.contains(blockAtPos);
    }
}
