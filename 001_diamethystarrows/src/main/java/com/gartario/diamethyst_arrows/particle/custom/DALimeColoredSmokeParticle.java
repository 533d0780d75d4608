/*
 * A smoke particle that differs from DAColoredSmokeParticle only in three inherited float fields
 * set in its constructor, plus two providers that build it. Each provider keeps its SpriteSet,
 * hands it to the constructor, then calls m_107271_ and m_108335_ on the new particle before
 * returning it. The two providers differ only in the longLife flag and the float given to
 * m_107271_.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DALimeColoredSmokeParticle extends DAColoredSmokeParticle {
  protected DALimeColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // These run after super(...), so these three values replace whatever the parent constructor
    // stored in the same fields; each one lies between 0 and 1.
    this.f_107227_ = 0.502F;
    this.f_107228_ = 0.78F;
    this.f_107229_ = 0.122F;
  }

  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      // This is the short-lived variant: longLife is false and m_107271_ gets 0.9F, against true
      // and 0.95F in SignalProvider.
      DALimeColoredSmokeParticle coloredSmokeParticle = new DALimeColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, false);
      coloredSmokeParticle.m_107271_(0.9F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }

  @OnlyIn(Dist.CLIENT)
  public static class SignalProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public SignalProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DALimeColoredSmokeParticle coloredSmokeParticle = new DALimeColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
