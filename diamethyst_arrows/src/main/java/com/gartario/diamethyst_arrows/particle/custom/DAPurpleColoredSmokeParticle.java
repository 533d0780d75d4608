/*
 * Defines a purple smoke particle as a recolored DAColoredSmokeParticle, plus two providers that
 * create it for the particle engine. The constructor forwards every argument to the parent
 * unchanged and then fixes the RGB multipliers. Each provider holds the sprite set it was given,
 * builds the particle, sets its alpha and then assigns one random sprite. They differ only in the
 * longLife flag and the starting alpha.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class DAPurpleColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DAPurpleColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                           SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // These are written after the parent constructor and so replace whatever color it chose.
        // On a 0-255 scale that is about 137, 50 and 184, with blue strongest.
        this.rCol = 0.537F;
        this.gCol = 0.196F;
        this.bCol = 0.722F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * One sprite set per provider is reused for all the particles it creates.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // The type is not consulted. Using longLife false and alpha 0.9 distinguishes this
            // from SignalProvider.
            final DAPurpleColoredSmokeParticle coloredSmokeParticle =
                    new DAPurpleColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // For each new particle, a random sprite is drawn from the stored set.
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class SignalProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public SignalProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // This follows the same steps as CosyProvider but passes longLife true and sets alpha
            // 0.95.
            final DAPurpleColoredSmokeParticle coloredSmokeParticle =
                    new DAPurpleColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
