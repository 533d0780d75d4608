/*
 * Spawns particles at a block position and tests whether the block there counts as a plant. Each
 * particle method picks a particle type, either fixed or chosen from the arrow's smoke colour, and
 * passes it with the level and position to ParticleHelper.generateParticle, so spawning itself
 * lives in one place. The two plant checks read the block state at the position and combine its
 * map colour, piston push reaction and solidity, and the stricter check also requires
 * replaceability. No state is kept between calls.
 */
package com.gartario.diamethyst_arrows.utilities;

import com.gartario.diamethyst_arrows.init.DAParticleInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;
import com.gartario.diamethysts.utilities.ParticleHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds only static methods and no fields, so it is used without creating an instance.
 */
public class DAArrowHelper {

    // ========== 1 - SMOKE ========== \\
    public static void makeSmokeParticles(Level level, BlockPos blockPos) {
        // Plain smoke ignores the arrow type; colour choice is handled only by the two methods
        // below.
        SimpleParticleType particle = ParticleTypes.SMOKE;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 2 - COLORED SMOKES (SIGNAL) ========== \\
    public static void makeColoredSignalSmokeParticles(Level level, BlockPos blockPos, DAArrowType arrowType) {

        // Picks the signal particle matching the arrow's colour, for example RED_SMOKE resolves to
        // the red signal particle. Each get() runs on every call, so nothing is cached here. A
        // null arrowType makes the switch throw NullPointerException before any particle is
        // spawned.
        SimpleParticleType particle = switch (arrowType) {
            case BLACK_SMOKE -> DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case RED_SMOKE -> DAParticleInit.RED_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case GREEN_SMOKE -> DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case BROWN_SMOKE -> DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case BLUE_SMOKE -> DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case PURPLE_SMOKE -> DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case CYAN_SMOKE -> DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case LIGHT_GRAY_SMOKE -> DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case GRAY_SMOKE -> DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case PINK_SMOKE -> DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case LIME_SMOKE -> DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case YELLOW_SMOKE -> DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case LIGHT_BLUE_SMOKE -> DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case MAGENTA_SMOKE -> DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_SIGNAL.get();
            case ORANGE_SMOKE -> DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_SIGNAL.get();

            // A switch expression over an enum must cover every constant, so this branch both
            // satisfies the compiler and gives uncoloured signal smoke to anything not listed.
            default -> ParticleTypes.CAMPFIRE_SIGNAL_SMOKE;
        };

        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 3 - COLORED SMOKES (COZY) ========== \\
    public static void makeColoredCampfireSmokeParticles(Level level, BlockPos blockPos, DAArrowType arrowType) {

        // Mirrors the signal mapping but uses the cozy particle set. Keep both switches in step
        // when adding a colour, or the new colour silently gets vanilla smoke in one of them.
        SimpleParticleType particle = switch (arrowType) {
            case BLACK_SMOKE -> DAParticleInit.BLACK_COLORED_SMOKE_PARTICLES_COZY.get();
            case RED_SMOKE -> DAParticleInit.RED_COLORED_SMOKE_PARTICLES_COZY.get();
            case GREEN_SMOKE -> DAParticleInit.GREEN_COLORED_SMOKE_PARTICLES_COZY.get();
            case BROWN_SMOKE -> DAParticleInit.BROWN_COLORED_SMOKE_PARTICLES_COZY.get();
            case BLUE_SMOKE -> DAParticleInit.BLUE_COLORED_SMOKE_PARTICLES_COZY.get();
            case PURPLE_SMOKE -> DAParticleInit.PURPLE_COLORED_SMOKE_PARTICLES_COZY.get();
            case CYAN_SMOKE -> DAParticleInit.CYAN_COLORED_SMOKE_PARTICLES_COZY.get();
            case LIGHT_GRAY_SMOKE -> DAParticleInit.LIGHT_GRAY_COLORED_SMOKE_PARTICLES_COZY.get();
            case GRAY_SMOKE -> DAParticleInit.GRAY_COLORED_SMOKE_PARTICLES_COZY.get();
            case PINK_SMOKE -> DAParticleInit.PINK_COLORED_SMOKE_PARTICLES_COZY.get();
            case LIME_SMOKE -> DAParticleInit.LIME_COLORED_SMOKE_PARTICLES_COZY.get();
            case YELLOW_SMOKE -> DAParticleInit.YELLOW_COLORED_SMOKE_PARTICLES_COZY.get();
            case LIGHT_BLUE_SMOKE -> DAParticleInit.LIGHT_BLUE_COLORED_SMOKE_PARTICLES_COZY.get();
            case MAGENTA_SMOKE -> DAParticleInit.MAGENTA_COLORED_SMOKE_PARTICLES_COZY.get();
            case ORANGE_SMOKE -> DAParticleInit.ORANGE_COLORED_SMOKE_PARTICLES_COZY.get();

            // Unmatched types fall back to vanilla cosy campfire smoke, as the signal version falls
            // back to vanilla signal smoke.
            default -> ParticleTypes.CAMPFIRE_COSY_SMOKE;
        };

        ParticleHelper.generateParticle(particle, level, blockPos);
    }


    // ========== 4 - DRIPPING OBSIDIAN TEAR ========== \\
    public static void makeObsidianTearParticles(Level level, BlockPos blockPos) {
        // Uses the falling variant, not a dripping one, so the tear falls from the position.
        SimpleParticleType particle = ParticleTypes.FALLING_OBSIDIAN_TEAR;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 5 - DRIPPING WATER ========== \\
    public static void makeWaterParticles(Level level, BlockPos blockPos) {
        SimpleParticleType particle = ParticleTypes.FALLING_WATER;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 6 - DRIPPING LAVA ========== \\
    public static void makeLavaDripParticles(Level level, BlockPos blockPos) {
        SimpleParticleType particle = ParticleTypes.FALLING_LAVA;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 7 - LAVA EFFECT ========== \\
    public static void makeLavaParticles(Level level, BlockPos blockPos) {
        // LAVA is the popping ember particle, distinct from the falling lava drip above.
        SimpleParticleType particle = ParticleTypes.LAVA;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    // ========== 8 - DRAGON BREATH CLOUD ========== \\
    public static void makeDragonBreathParticles(Level level, BlockPos blockPos) {
        SimpleParticleType particle = ParticleTypes.DRAGON_BREATH;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }


    // ========== 9 - WEAVING AND OOZING ========== \\
    public static void makeWeavingParticles(Level level, BlockPos blockPos) {
        SimpleParticleType particle = ParticleTypes.ITEM_COBWEB;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }

    public static void makeOozingParticles(Level level, BlockPos blockPos) {
        SimpleParticleType particle = ParticleTypes.ITEM_SLIME;
        ParticleHelper.generateParticle(particle, level, blockPos);
    }


    // ========== 10 - PLANTS AND SHRUBS ========== \\
    public static boolean isPlant(Level level, BlockPos blockPos) {
        // Reads the block at the given position, so the answer depends on the world state at the
        // moment of the call.
        BlockState blockState = level.getBlockState(blockPos);
        // The level and position are passed because a block's map colour may depend on where it
        // sits.
        MapColor mapColor = blockState.getMapColor(level, blockPos);
        PushReaction pushReaction = blockState.getPistonPushReaction();
        boolean isSolid = blockState.isSolid();

        // All three tests must hold. For example, a block with PLANT colour and DESTROY reaction
        // whose isSolid() is true still returns false.
        return (mapColor == MapColor.PLANT) && (pushReaction == PushReaction.DESTROY) && !isSolid;
    }

    public static boolean isReplaceablePlant(Level level, BlockPos blockPos) {
        BlockState blockState = level.getBlockState(blockPos);
        MapColor mapColor = blockState.getMapColor(level, blockPos);
        boolean replaceable = blockState.canBeReplaced();
        PushReaction pushReaction = blockState.getPistonPushReaction();
        boolean isSolid = blockState.isSolid();

        // Runs the same tests as isPlant plus canBeReplaced, so any block true here is also true
        // for isPlant. A plant that placement cannot overwrite passes isPlant but fails this
        // check.
        return (mapColor == MapColor.PLANT) && (pushReaction == PushReaction.DESTROY) && replaceable && !isSolid;
    }
}
