/*
 * Defines a DAColoredSmokeParticle subtype whose only change is three float fields set in its
 * constructor, together with two providers that produce it. A provider stores one SpriteSet and
 * uses it to build each particle. It then calls m_107271_ and m_108335_ on that particle, passing
 * the same SpriteSet to the second call. The providers vary only by the longLife flag and by the
 * float they pass, 0.9F or 0.95F.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAPurpleColoredSmokeParticle extends DAColoredSmokeParticle{
  protected DAPurpleColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // Setting these after super(...) means they replace whatever the parent constructor assigned
    // to these fields. Each value is between 0 and 1.
    this.f_107227_ = 0.537F;
    this.f_107228_ = 0.196F;
    this.f_107229_ = 0.722F;
  }

  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DAPurpleColoredSmokeParticle coloredSmokeParticle = new DAPurpleColoredSmokeParticle(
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
      // Passing longLife true here, and 0.95F below, is what separates SignalProvider from
      // CosyProvider, which uses false and 0.9F.
      DAPurpleColoredSmokeParticle coloredSmokeParticle = new DAPurpleColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
