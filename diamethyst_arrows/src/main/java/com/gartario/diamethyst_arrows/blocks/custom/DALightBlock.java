/*
 * An invisible block with no outline that carries a block entity. On the server each tick hands
 * that entity to DALightBlockEntity.serverTick, which breaks the block once no DAGlowArrowEntity
 * is within one block of it; client ticks do nothing. newBlockEntity and getTicker both depend on
 * the LIGHT_BLOCK_ENTITY registration, and the codec rebuilds the block from its properties alone.
 */
package com.gartario.diamethyst_arrows.blocks.custom;

import com.gartario.diamethyst_arrows.blocks.entity.custom.DALightBlockEntity;
import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class DALightBlock extends BaseEntityBlock {

    /**
     * simpleCodec serialises only the block properties, so the constructor must keep taking just a
     * Properties argument; codec() hands back this shared instance.
     */
    public static final MapCodec<DALightBlock> CODEC = simpleCodec(DALightBlock::new);

    public DALightBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Each placed block gets a fresh entity at its own position; getTicker only drives it while
     * its type matches LIGHT_BLOCK_ENTITY, the type the entity's constructor passes up.
     */
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new DALightBlockEntity(blockPos, blockState);
    }

    @Override
    public @NotNull RenderShape getRenderShape(@NotNull BlockState blockState) {
        // INVISIBLE skips model rendering, so nothing is drawn for this block.
        return RenderShape.INVISIBLE;
    }

    @Override
    public @NotNull VoxelShape getShape(@NotNull BlockState pState, @NotNull BlockGetter blockGetter, BlockPos pPos, @NotNull CollisionContext collisionContext) {
        // An empty shape leaves no outline for the cursor to highlight or target.
        return Shapes.empty();
    }

    @Override
    protected @NotNull MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, @NotNull BlockState pState, @NotNull BlockEntityType<T> blockEntityType) {
        // The helper returns null unless the type is LIGHT_BLOCK_ENTITY. Clients get clientTick,
        // which does nothing, so only the server checks for arrows.
        return createTickerHelper(blockEntityType, DABlockEntitiesInit.LIGHT_BLOCK_ENTITY.get(), level.isClientSide ? (tickerLevel, tickerPos, tickerState, tickerBlockEntity) -> DALightBlockEntity.clientTick(tickerLevel, tickerPos, tickerState, tickerBlockEntity) : (tickerLevel, tickerPos, tickerState, tickerBlockEntity) -> DALightBlockEntity.serverTick(tickerLevel, tickerPos, tickerState, tickerBlockEntity));
    }
}
