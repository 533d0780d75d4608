/*
 * Block entity that removes its light block on the server once no DAGlowArrowEntity is found
 * around its position. serverTick forwards each tick to the private tick, which builds a box from
 * the block position and asks getNearbyProjectiles, with projectileIsGlowArrow as the filter, for
 * matching arrows; the client tick does nothing.
 */
package com.gartario.diamethyst_arrows.blocks.entity.custom;

import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;
import com.gartario.diamethyst_arrows.world.entity.projectile.DAGlowArrowEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class DALightBlockEntity extends BlockEntity {

    public DALightBlockEntity(BlockPos pos, BlockState blockState) {
        super(DABlockEntitiesInit.DA_LIGHT_BLOCK_ENTITY.get(), pos, blockState);
    }

    /**
     * Left empty, so removal is decided only on the server side.
     */
    public static void clientTick(Level level, BlockPos blockPos, BlockState blockState, DALightBlockEntity blockEntity) {

    }

    public static <E extends BlockEntity> void serverTick(Level level, BlockPos blockPos, BlockState blockState, DALightBlockEntity blockEntity) {
        blockEntity.tick(level, blockPos, blockState, blockEntity);
    }

    // Removes the light block once no glow arrow is nearby
    private void tick(Level level, BlockPos blockPos, BlockState blockState, DALightBlockEntity blockEntity) {
        // One-block box at blockPos; getNearbyProjectiles passes it through m_82400_ with range
        // 1.0F before querying.
        AABB lightArea = new AABB(blockPos);
        List<DAGlowArrowEntity> nearbyProjectiles = getNearbyProjectiles(lightArea, 1.0F, level, projectileIsGlowArrow());

        // An empty list is the only trigger; a single matching arrow keeps the block until a later
        // tick finds none.
        if (nearbyProjectiles.isEmpty()) {
            blockEntity.m_7651_();
            level.m_46961_(blockPos, true);
        }
    }

    public static List<DAGlowArrowEntity> getNearbyProjectiles(AABB boundingBox, float range, Level level, Predicate<DAGlowArrowEntity> filter) {
        return level.m_6443_(DAGlowArrowEntity.class, boundingBox.m_82400_(range), filter);
    }

    public static Predicate<DAGlowArrowEntity> projectileIsGlowArrow() {
        // Tests the same class the m_6443_ query already asks for, so any candidate that query
        // yields passes.
        return nearbyProjectile -> nearbyProjectile instanceof DAGlowArrowEntity;
    }
}
