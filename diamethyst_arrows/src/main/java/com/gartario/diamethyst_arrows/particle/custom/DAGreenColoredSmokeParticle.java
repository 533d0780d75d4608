/*
 * Tints the shared smoke particle green and offers two factories that create it on the client. A
 * factory passes the spawn position and velocity to the constructor, then sets opacity and assigns
 * a random sprite from the set it was given. The factories differ only in the long-life flag and
 * alpha, so one spawns short-lived puffs and the other long-lived ones.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class DAGreenColoredSmokeParticle extends DAColoredSmokeParticle {

    /**
     * Color is set after super, so it replaces any channel values the parent constructor produced.
     */
    protected DAGreenColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // Green 0.486 leads red 0.367, with blue nearly absent at 0.086, which gives an olive
        // green. Each channel is a 0–1 multiplier.
        this.rCol = 0.367F;
        this.gCol = 0.486F;
        this.bCol = 0.086F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Retains the sprite set given at creation and reuses it for every particle this factory
         * builds.
         */
        private final SpriteSet sprites;
        public CosyProvider(SpriteSet set) {
            sprites = set;
        }
        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            DAGreenColoredSmokeParticle coloredSmokeParticle = new DAGreenColoredSmokeParticle(level, x, y, z, sprites, xd, yd, zd, false);
            // 0.9 is applied after the constructor, so it overrides whatever opacity the parent
            // set up.
            coloredSmokeParticle.setAlpha(0.9F);
            coloredSmokeParticle.pickSprite(sprites);
            return coloredSmokeParticle;
        }
    }

    /**
     * Follows the same order as CosyProvider but with longLife true and alpha 0.95.
     */
    @OnlyIn(Dist.CLIENT)
    public static class SignalProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public SignalProvider(SpriteSet set) {
            sprites = set;
        }
        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // Passing true is the only constructor difference from the short-lived factory.
            DAGreenColoredSmokeParticle coloredSmokeParticle = new DAGreenColoredSmokeParticle(level, x, y, z, sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95F);
            coloredSmokeParticle.pickSprite(sprites);
            return coloredSmokeParticle;
        }
    }
}
