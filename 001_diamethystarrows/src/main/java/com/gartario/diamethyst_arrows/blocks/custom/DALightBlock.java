/*
 * Invisible block that exists only to carry a DALightBlockEntity, one per position, created by
 * m_142194_. Its shape method gives the same answer for every state and context, and m_142354_
 * hands the world a ticker that calls the entity's static clientTick or serverTick, where the
 * decision to remove the block is made.
 */
package com.gartario.diamethyst_arrows.blocks.custom;

import com.gartario.diamethyst_arrows.blocks.entity.custom.DALightBlockEntity;
import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;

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

import org.jetbrains.annotations.Nullable;

public class DALightBlock extends BaseEntityBlock {

    public DALightBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Block Entity
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The entity's constructor binds it to DA_LIGHT_BLOCK_ENTITY, the same type m_142354_
        // checks before returning a ticker, so both must keep using that one registered type.
        return new DALightBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        // INVISIBLE means the block draws no model of its own.
        return RenderShape.INVISIBLE;
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_ for every state, position and context; none of the parameters
        // are consulted.
        return Shapes.m_83040_();
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockEntityType) {
        // The tick function is picked from level.f_46443_ each time a ticker is requested:
        // clientTick when it is true, serverTick otherwise. m_152132_ hands back no ticker unless
        // the type is DA_LIGHT_BLOCK_ENTITY.
        return m_152132_(blockEntityType, DABlockEntitiesInit.DA_LIGHT_BLOCK_ENTITY.get(),
                level.f_46443_
                        ? (lvl, pos, state, be) -> DALightBlockEntity.clientTick(lvl, pos, state, be)
                        : (lvl, pos, state, be) -> DALightBlockEntity.serverTick(lvl, pos, state, be));
    }
}
