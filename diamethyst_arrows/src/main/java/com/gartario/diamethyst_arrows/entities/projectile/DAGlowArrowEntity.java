/*
 * Fires an arrow that lights up its surroundings, with all block changes made on the server. While
 * flying it places a light block wherever the cell under it is air. A living target it hits glows
 * for ten seconds. A block hit leaves a light block in the cell beside the struck face; when that
 * cell holds a thin block such as a plant, rail, sign or snow layer, placement moves one more cell
 * outward. Damage comes from config, and the arrow is always picked up as itself.
 */
package com.gartario.diamethyst_arrows.entities.projectile;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;
import com.gartario.diamethyst_arrows.init.DABlockInit;
import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAArrowHelper;
import com.gartario.diamethysts.entities.projectile.IDiamethystArrow;
import com.gartario.diamethysts.utilities.TagHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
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

public class DAGlowArrowEntity extends AbstractArrow implements IDiamethystArrow {

    public DAGlowArrowEntity(EntityType<? extends DAGlowArrowEntity> entityType, Level level) {
        super(entityType, level);
        commonInit();
    }

    public DAGlowArrowEntity(EntityType<? extends DAGlowArrowEntity> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack) {
        super(entityType, x, y, z, level, pickupItemStack, null);
        commonInit();
    }

    public DAGlowArrowEntity(EntityType<? extends DAGlowArrowEntity> entityType, LivingEntity owner, Level level,  ItemStack pickupItemStack, ItemStack weapon) {
        super(entityType, owner, level, pickupItemStack, weapon);
        setOwner(owner);
        commonInit();
    }

    /**
     * Shared by all three constructors, so every glow arrow starts with the configured base
     * damage.
     */
    private void commonInit() {
        setBaseDamage(DACommonArrowConfig.GLOW_ARROW_DAMAGE.get());
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {

        return new ItemStack(DAItemInit.GLOW_ARROW.get());

    }

    @Override
    protected @NotNull ItemStack getDefaultPickupItem()
    {
        return new ItemStack(DAItemInit.GLOW_ARROW.get(), 1); // Default pickup
    }

    /**
     * Always answers false to the base arrow's fall check.
     */
    @Override
    public boolean shouldFall()
    {
        return false;
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {

        super.onHitEntity(result);

        Entity entity = result.getEntity();
        Level entityLevel = entity.level();

        if (!entityLevel.isClientSide) {

            // Only living entities hold mob effects; any other entity just takes the base hit.
            if (entity instanceof LivingEntity)
            {
                LivingEntity target = (LivingEntity) result.getEntity();
                // 200 ticks is ten seconds, at amplifier 1; the two true flags make the effect
                // ambient and show its particles.
                target.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.GLOWING, 200, 1, true, true));
            }
        }

    }

    @Override
    public void onHitBlock(@NotNull BlockHitResult result) {

        super.onHitBlock(result);

        Level myLevel = level();

        if (!myLevel.isClientSide)
        {
            // The cell adjacent to the struck face, where the light block is placed first.
            BlockPos pos = result.getBlockPos().relative(result.getDirection());

            if (canPlaceLightBlock(pos)) {
                myLevel.setBlockAndUpdate(pos, DABlockInit.LIGHT_BLOCK.get().defaultBlockState()); // Set light block state
            }
            else if (isValidBlockForExtendingAirBlockPlacement(pos, myLevel)) {
                BlockPos newPos = pos.relative(result.getDirection());

                if (canPlaceLightBlock(newPos)) {
                    myLevel.setBlockAndUpdate(newPos, DABlockInit.LIGHT_BLOCK.get().defaultBlockState()); // Set light block state
                }
            }
        }

    }

    @Override
    public void tick()
    {

        super.tick();

        Level myLevel = level();

        // Block placement happens only on the server, and nothing is placed while the arrow is in
        // water.
        if (myLevel.isClientSide) { return; }
        if (isInWater()) {return;}

        // While flying, a light block goes into the arrow's on-position each tick that cell is
        // air, leaving a lit trail. Once stuck in the ground, it stops placing.
        if (!inGround) {
            BlockPos pos = getOnPos();

            if (canPlaceLightBlock(pos)) {
                myLevel.setBlockAndUpdate(pos, DABlockInit.LIGHT_BLOCK.get().defaultBlockState()); // Set block state
            }
        }

    }

    /**
     * Only the three air kinds count, so water, plants and every other block are left untouched.
     */
    private boolean canPlaceLightBlock(BlockPos pos) {

        BlockState state = level().getBlockState(pos);
        Block block = state.getBlock();

        return block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.VOID_AIR;

    }

    /**
     * True for cells the light may be pushed past: plants as judged by DAArrowHelper, a fixed set
     * of thin blocks, and anything tagged climbable, rail, banner, pressure plate or sign.
     */
    private boolean isValidBlockForExtendingAirBlockPlacement(BlockPos pos, Level level)
    {

        BlockState state = level().getBlockState(pos);
        Block block = state.getBlock();

        boolean isPlant = DAArrowHelper.isPlant(level(), pos);
        boolean isReplaceablePlant = DAArrowHelper.isReplaceablePlant(level(), pos);
        boolean isClimbable = TagHelper.blockHasTag(block, level, BlockTags.CLIMBABLE);
        boolean isRail = TagHelper.blockHasTag(block, level, BlockTags.RAILS);
        boolean isBanner = TagHelper.blockHasTag(block, level, BlockTags.BANNERS);
        boolean isPressurePlate = TagHelper.blockHasTag(block, level, BlockTags.PRESSURE_PLATES);
        boolean isSign = TagHelper.blockHasTag(block, level, BlockTags.SIGNS);

        return isPlant ||
                isReplaceablePlant ||
                block == Blocks.WEEPING_VINES ||
                block == Blocks.CRIMSON_ROOTS ||
                block == Blocks.TWISTING_VINES ||
                block == Blocks.WARPED_ROOTS ||
                block == Blocks.BIG_DRIPLEAF_STEM ||
                block == Blocks.SMALL_DRIPLEAF ||
                block == Blocks.MOSS_CARPET ||
                block == Blocks.SCULK_VEIN ||
                block == Blocks.COBWEB ||
                block == Blocks.POINTED_DRIPSTONE ||
                block == Blocks.SNOW ||
                isClimbable ||
                isRail ||
                isBanner ||
                isPressurePlate ||
                isSign;

    }

}
