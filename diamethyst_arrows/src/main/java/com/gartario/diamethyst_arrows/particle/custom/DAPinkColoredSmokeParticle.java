/*
 * Creates pink smoke particles by extending DAColoredSmokeParticle with a fixed color and
 * supplying two ParticleProvider implementations. Position, velocity, sprite set and longLife flow
 * unchanged into the parent constructor, after which the subclass writes its own color channels.
 * Each provider stores one SpriteSet and, for every spawn request, builds a particle, sets its
 * starting alpha and assigns it a random sprite. The providers differ only in that flag and in the
 * alpha they set.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class DAPinkColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DAPinkColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                         SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // Setting these after super means the parent's color, if any, is overwritten. Times 255
        // they give roughly 243, 139 and 170.
        this.rCol = 0.953F;
        this.gCol = 0.545F;
        this.bCol = 0.667F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Held for the provider's lifetime and handed to every particle it makes.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // The type argument plays no part. This variant uses longLife false and alpha 0.9.
            final DAPinkColoredSmokeParticle coloredSmokeParticle =
                    new DAPinkColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // This picks one random sprite out of the set for the new particle.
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
            // Unlike CosyProvider, this passes longLife true, and the alpha set below is 0.95
            // instead of 0.9.
            final DAPinkColoredSmokeParticle coloredSmokeParticle =
                    new DAPinkColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
