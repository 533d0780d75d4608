/*
 * Builds an orange-tinted smoke particle from DAColoredSmokeParticle, along with two providers
 * that construct it on request. The constructor gives all its arguments unchanged to the parent
 * and only then sets the red, green and blue multipliers. Both providers keep the sprite set they
 * were built with, create the particle, set its alpha and pick a random sprite. They differ only
 * in the longLife flag and the alpha value.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class DAOrangeColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DAOrangeColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                           SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // Because this runs after the parent constructor, it overrides any tint set there. Scaled
        // to 0-255 the channels are about 249, 128 and 29, so red dominates and blue is nearly
        // absent.
        this.rCol = 0.977F;
        this.gCol = 0.502F;
        this.bCol = 0.114F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * The same set is shared by every particle this provider spawns.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // The type parameter is ignored. Passing longLife false and alpha 0.9 is what sets
            // this provider apart from SignalProvider.
            final DAOrangeColoredSmokeParticle coloredSmokeParticle =
                    new DAOrangeColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // A random sprite is chosen from the set for each new particle.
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
            // The construction is identical to CosyProvider apart from longLife true and alpha
            // 0.95.
            final DAOrangeColoredSmokeParticle coloredSmokeParticle =
                    new DAOrangeColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
