/*
 * Runs a per-tick presence check for the block it sits in. On the server the entity searches a box
 * one block wider than its own cube for DAGlowArrowEntity instances and, if it finds none, marks
 * itself removed and breaks the block with drops. Client ticks are empty.
 */
package com.gartario.diamethyst_arrows.blocks.entity.custom;

import com.gartario.diamethyst_arrows.entities.projectile.DAGlowArrowEntity;
import com.gartario.diamethyst_arrows.init.DABlockEntitiesInit;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class DALightBlockEntity extends BlockEntity {

    public DALightBlockEntity(BlockPos pos, BlockState blockState) {
        super(DABlockEntitiesInit.LIGHT_BLOCK_ENTITY.get(), pos, blockState);
    }

    public static void clientTick(Level level, BlockPos blockPos, BlockState blockState, DALightBlockEntity blockEntity) {
    }

    public static <E extends BlockEntity> void serverTick(Level level, BlockPos blockPos, BlockState blockState, DALightBlockEntity blockEntity) {
        blockEntity.tick(level, blockPos, blockState, blockEntity);
    }

    /**
     * Example: at (10,64,10) the cube spans (10,64,10) to (11,65,11), and inflating by 1.0
     * searches (9,63,9) to (12,66,12), a 3x3x3 area.
     */
    private void tick(Level level, BlockPos pos, BlockState state, DALightBlockEntity blockEntity) {
        AABB lightArea = new AABB(pos);

        List<DAGlowArrowEntity> targets = getNearbyProjectiles(lightArea, 1.0F, level, projectileIsGlowArrow());

        // Remove the light once no glow arrow is near it
        if (targets.isEmpty()) {
            blockEntity.setRemoved();
            // Passing true makes destroyBlock drop the block's loot as it breaks it.
            level.destroyBlock(pos, true);
        }
    }

    /**
     * inflate grows the box by distance on every side, and only entities of the arrow class that
     * also pass the predicate are returned. An empty list means no match, which tick treats as the
     * signal to remove the block.
     */
    public static List<DAGlowArrowEntity> getNearbyProjectiles(AABB origin, float distance, Level level, Predicate<DAGlowArrowEntity> applicablePredicate) {
        return level.getEntitiesOfClass(DAGlowArrowEntity.class, origin.inflate(distance), applicablePredicate);
    }

    public static Predicate<DAGlowArrowEntity> projectileIsGlowArrow() {
        return (nearbyProjectile) -> nearbyProjectile instanceof DAGlowArrowEntity;
    }
}
