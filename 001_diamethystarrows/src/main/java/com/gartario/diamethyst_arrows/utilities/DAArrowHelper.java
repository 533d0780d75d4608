/*
 * Spawns particles for arrow effects at a block position and tests whether a block looks like
 * vegetation. Each public make method picks one SimpleParticleType and passes it to one of two
 * private spawners: generateParticle scatters a particle around the block, and
 * generateFastParticle places particles from an entity's position and motion. The coloured
 * variants turn a DAArrowType into a particle obtained from DAParticleInit. The class keeps no
 * state between calls, and the two vegetation checks read the block state fresh on each call.
 */
package com.gartario.diamethyst_arrows.utilities;

import com.gartario.diamethyst_arrows.init.DAParticleInit;
import com.gartario.diamethyst_arrows.materials.DAArrowType;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;

public class DAArrowHelper {
    /* Smoke Particles */
    // Spawn large smoke particles
    public static void makeLargeSmokeParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123755_;
        // Like every simple make method here, it spawns exactly one particle per call, so a caller
        // that wants a denser effect has to call it repeatedly, for example once per tick.
        generateParticle(type, level, pos);
    }

    // Spawn smoke particles
    public static void makeSmokeParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123762_;
        generateParticle(type, level, pos);
    }

    // Spawn signal smoke particles
    public static void makeSignalSmokeParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123778_;
        generateParticle(type, level, pos);
    }

    // Spawn campfire smoke particles
    public static void makeCampfireSmokeParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123777_;
        generateParticle(type, level, pos);
    }

    // Generate signal smoke arrow particles
    public static void makeColoredSignalSmokeParticles(Level level, BlockPos pos, DAArrowType type) {
        // Maps each coloured smoke arrow type to its signal particle. Any other DAArrowType falls
        // back to f_123778_, the same particle makeSignalSmokeParticles uses.
        SimpleParticleType particle = switch (type) {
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
            default -> ParticleTypes.f_123778_;
        };
        generateParticle(particle, level, pos);
    }

    // Generate campfire smoke arrow particles
    public static void makeColoredCampfireSmokeParticles(Level level, BlockPos pos, DAArrowType type)
    {
        // Same mapping as the signal switch but to the cozy particle set; any DAArrowType not
        // listed falls back to f_123777_, the particle makeCampfireSmokeParticles uses.
        SimpleParticleType particle = switch (type) {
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
            default -> ParticleTypes.f_123777_;
        };
        generateParticle(particle, level, pos);
    }

    /* Other Diamethyst Arrow Particles */
    // Spawn bubble particles
    public static void makeBubbleParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123795_;
        generateParticle(type, level, pos);
    }

    // Spawn obsidian tear particles
    public static void makeObsidianTearParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123787_;
        generateParticle(type, level, pos);
    }

    // Spawn water particles
    public static void makeWaterParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123804_;
        generateParticle(type, level, pos);
    }

    // Spawn lava particles
    public static void makeLavaParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123801_;
        generateParticle(type, level, pos);
    }

    // Spawn fast bubble particles
    public static void makeFastBubbleParticles(Level level, BlockPos pos, Entity entity)
    {
        // Uses the same particle as makeBubbleParticles, but the position comes from the entity
        // rather than being scattered around pos.
        SimpleParticleType type = ParticleTypes.f_123795_;
        generateFastParticle(type, level, pos, entity);
    }

    // Spawn dragon breath particles
    public static void makeDragonBreathParticles(Level level, BlockPos pos)
    {
        SimpleParticleType type = ParticleTypes.f_123799_;
        generateParticle(type, level, pos);
    }

    // Generate particles at the specified level and pos
    private static void generateParticle(SimpleParticleType particleType, Level level, BlockPos pos)
    {
        // A fresh Random is created on every call, so no random sequence is shared between spawns.
        Random random = new Random();
        // Horizontal coordinates are the block centre plus a random offset below 1/3 with a random
        // sign: for a first coordinate of 10, nextDouble 0.6 and a negative sign, 10 + 0.5 - 0.2 =
        // 10.3. The vertical coordinate adds two nextDouble values, so it falls in [y, y + 2): for
        // y 64 with 0.3 and 0.5 it is 64.8. The last three arguments are fixed at 0.0, 0.07, 0.0.
        level.m_6485_(particleType, true, ((double)pos.m_123341_() + 0.5F) + random.nextDouble() / 3 * (random.nextBoolean() ? 1 : -1), (double) pos.m_123342_() + random.nextDouble() + random.nextDouble(), ((double)pos.m_123343_() + 0.5F) + random.nextDouble() / 3 * (random.nextBoolean() ? 1 : -1), 0.0, 0.07, 0.0);
    }

    // Generate fast particles originating from the entity
    private static void generateFastParticle(SimpleParticleType particleType, Level level, BlockPos pos, Entity entity)
    {
        final Vec3 vec3 = entity.m_20184_();
        final double motionX = vec3.f_82479_;
        final double motionY = vec3.f_82480_;
        final double motionZ = vec3.f_82481_;
        // nextX/Y/Z are the entity's coordinates plus one step of the vector read on the previous
        // line.
        final double nextX = entity.m_20185_() + motionX;
        final double nextY = entity.m_20186_() + motionY;
        final double nextZ = entity.m_20189_() + motionZ;
        // step is the same on every pass, so all four calls get identical coordinates and
        // velocity: for a coordinate of 10 and a motion of 2, next is 12 and each particle is
        // placed at 12 - 0.5 = 11.5, which is the position plus three quarters of the motion.
        for (int i = 0; i < 4; i++)
        {
            final float step = ((float) 0.25);
            // The motion components themselves are passed as the particle's last three arguments,
            // so the particles carry the entity's velocity.
            level.m_7106_(particleType, nextX - motionX * step, nextY - motionY * step, nextZ - motionZ * step, motionX, motionY, motionZ);
        }
    }

    /* Other Methods */
    // Returns wether the block is or could be decorative vegetation (l. short_grass & fern)
    public static boolean isPlant(Level level, BlockPos pos)
    {
        BlockState state = level.m_8055_(pos);
        MapColor color = state.m_284242_(level, pos);
        PushReaction push_reaction = state.m_60811_();
        boolean isSolid = state.m_280296_();

        // All three conditions must hold: the map colour equals f_283915_, the block is destroyed
        // when pushed (PushReaction.DESTROY), and m_280296_ reports false.
        return color == MapColor.f_283915_ && push_reaction == PushReaction.DESTROY && !isSolid;
    }

    // Returns wether the block is or could be replaceable decorative vegetation (l. dead_bush)
    public static boolean isReplaceablePlant(Level level, BlockPos pos)
    {
        BlockState state = level.m_8055_(pos);
        MapColor color = state.m_284242_(level, pos);
        // This flag is the only condition beyond those in isPlant, so any position that passes
        // isReplaceablePlant also passes isPlant.
        boolean isReplaceable = state.m_247087_();
        PushReaction push_reaction = state.m_60811_();
        boolean isSolid = state.m_280296_();

        return color == MapColor.f_283915_ && push_reaction == PushReaction.DESTROY && isReplaceable && !isSolid;
    }
}
