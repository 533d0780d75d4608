/*
 * Defines a smoke particle whose motion, rendering and removal all come from
 * DAColoredSmokeParticle; its own constructor only sets three inherited float fields. CosyProvider
 * builds short-lived instances and SignalProvider builds long-lived ones. Each provider then
 * applies the same two inherited calls before returning the particle.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DABrownColoredSmokeParticle extends DAColoredSmokeParticle {
    /**
     * All arguments go straight to the base constructor, which sets speed, sprite, scale, size and
     * lifetime. Only longLife differs between the two providers.
     */
    protected DABrownColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

        // Set after super, so 0.514, 0.329 and 0.196 are the values the particle keeps.
        this.f_107227_ = 0.514F;
        this.f_107228_ = 0.329F;
        this.f_107229_ = 0.196F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public CosyProvider(SpriteSet set) {
            this.sprites = set;
        }

        /**
         * longLife false picks a lifetime of 80 + nextInt(50), from 80 to 129.
         */
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            DABrownColoredSmokeParticle smokeParticle = new DABrownColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, false);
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
            // longLife true gives 280 + nextInt(50), from 280 to 329. This provider also passes
            // 0.95F to m_107271_ instead of CosyProvider's 0.9F.
            DABrownColoredSmokeParticle smokeParticle = new DABrownColoredSmokeParticle(level, x, y, z, this.sprites, xd, yd, zd, true);
            smokeParticle.m_107271_(0.95F);
            smokeParticle.m_108335_(this.sprites);

            return smokeParticle;
        }
    }
}
