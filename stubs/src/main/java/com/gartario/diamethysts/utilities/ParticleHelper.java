// Replacement of the base mod diamethysts: spawns a particle at the centre of a block.
package com.gartario.diamethysts.utilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public final class ParticleHelper {
    private ParticleHelper() {
    }

    public static void generateParticle(SimpleParticleType particle, Level level, BlockPos pos) {
        level.addParticle(particle, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 0.0, 0.0, 0.0);
    }

    public static void makeBubbleParticles(Level level, BlockPos pos) {
        generateParticle(ParticleTypes.BUBBLE, level, pos);
    }
}
