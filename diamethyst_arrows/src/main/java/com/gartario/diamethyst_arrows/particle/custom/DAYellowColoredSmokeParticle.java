package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Builds yellow smoke particles from DAColoredSmokeParticle, together with two providers that
 * construct them when the particle engine asks. The constructor hands every argument to the parent
 * unchanged and then sets fixed color multipliers. Each provider holds one sprite set, builds a
 * particle, sets its alpha and assigns one random sprite. The longLife flag and the alpha value
 * are the only differences between the two providers.
 */
public class DAYellowColoredSmokeParticle extends DAColoredSmokeParticle {

    protected DAYellowColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                           SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);
        // Because these are set after super, they take precedence over any parent color. Scaled by
        // 255 they become about 254, 216 and 61.
        this.rCol = 0.996F;
        this.gCol = 0.847F;
        this.bCol = 0.239F;
    }

    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * The same set is reused for every particle this provider creates.
         */
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        @Override
        public Particle createParticle(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd) {
            // This provider's variant uses longLife false and alpha 0.9.
            final DAYellowColoredSmokeParticle coloredSmokeParticle =
                    new DAYellowColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            coloredSmokeParticle.setAlpha(0.9f);
            // A random sprite from the stored set is assigned here.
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
            // This is the same as CosyProvider except that longLife is true and the alpha is 0.95.
            final DAYellowColoredSmokeParticle coloredSmokeParticle =
                    new DAYellowColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            coloredSmokeParticle.setAlpha(0.95f);
            coloredSmokeParticle.pickSprite(this.sprites);
            return coloredSmokeParticle;
        }
    }
}
