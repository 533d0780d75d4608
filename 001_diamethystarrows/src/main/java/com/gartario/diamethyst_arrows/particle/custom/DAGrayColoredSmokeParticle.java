/*
 * Implements a gray-named smoke particle on top of DAColoredSmokeParticle: the base class does all
 * movement, fading and removal, and this class only replaces three inherited float fields. Two
 * providers create instances, one per request, choosing the short or long lifetime range through
 * longLife.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAGrayColoredSmokeParticle extends DAColoredSmokeParticle {
    protected DAGrayColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

        // These come after super, so 0.278, 0.31 and 0.322 override any value set during
        // construction.
        this.f_107227_ = 0.278F;
        this.f_107228_ = 0.31F;
        this.f_107229_ = 0.322F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        /**
         * With longLife false the base constructor sets a lifetime of 80 + nextInt(50). A lifetime
         * of 129, the highest, starts fading at age 69.
         */
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            DAGrayColoredSmokeParticle smokeParticle = new DAGrayColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
            smokeParticle.m_107271_(0.9F);
            smokeParticle.m_108335_(this.sprites);

            return smokeParticle;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class SignalProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public SignalProvider(SpriteSet set) {
            this.sprites = set;
        }

        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // With longLife true the lifetime base is 280 rather than 80, giving 280 to 329. This
            // provider also passes 0.95F instead of 0.9F.
            DAGrayColoredSmokeParticle smokeParticle = new DAGrayColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            smokeParticle.m_107271_(0.95F);
            smokeParticle.m_108335_(this.sprites);

            return smokeParticle;
        }
    }
}
