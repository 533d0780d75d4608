/*
 * Builds a magenta-tinted smoke particle on top of DAColoredSmokeParticle, plus two providers that
 * the particle engine calls to spawn it. The constructor passes position, velocity, sprite set and
 * the longLife flag straight to the parent, then overwrites the color channels. The two providers
 * differ only in the longLife flag and the starting alpha they apply.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class DAMagentaColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DAMagentaColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                            SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // These are assigned after super returns, so they replace any color the parent set. On a
        // 0-255 scale they come to about 199, 78 and 189.
        this.rCol = 0.78F;
        this.gCol = 0.306F;
        this.bCol = 0.741F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Captured once and reused for every particle this provider creates.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // The type argument is never read, so every call yields the same particle; longLife
            // false with alpha 0.9 is this provider's variant.
            final DAMagentaColoredSmokeParticle coloredSmokeParticle =
                    new DAMagentaColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // pickSprite draws one random sprite from the stored set for this particle instance.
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
            // This matches CosyProvider except for longLife true and a slightly more opaque
            // starting alpha of 0.95.
            final DAMagentaColoredSmokeParticle coloredSmokeParticle =
                    new DAMagentaColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
