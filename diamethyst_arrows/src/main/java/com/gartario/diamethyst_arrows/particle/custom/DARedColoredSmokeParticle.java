package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Produces red smoke particles by subclassing DAColoredSmokeParticle with a fixed tint and
 * offering two providers that build them. Constructor arguments reach the parent untouched, and
 * the color channels are set afterwards. Each provider keeps one SpriteSet and, for each request,
 * creates the particle, sets alpha and picks a random sprite. The providers differ only in the
 * longLife flag and the alpha value.
 */
public class DARedColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DARedColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                        SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // This assignment follows super, so it overrides the parent's color. In 0-255 terms it is
        // about 176, 46 and 38.
        this.rCol = 0.69F;
        this.gCol = 0.18F;
        this.bCol = 0.149F;
    }

    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Kept from construction onward and shared by every particle this provider spawns.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // longLife false together with alpha 0.9 is what makes this provider's particles
            // differ from SignalProvider's.
            final DARedColoredSmokeParticle coloredSmokeParticle =
                    new DARedColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // This gives the particle one randomly chosen sprite from the set.
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }

    public static class SignalProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public SignalProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // These steps match CosyProvider except for longLife true and a starting alpha of
            // 0.95.
            final DARedColoredSmokeParticle coloredSmokeParticle =
                    new DARedColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
