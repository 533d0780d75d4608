/*
 * A DAColoredSmokeParticle subclass whose only difference is three float fields that its
 * constructor overwrites, with two providers that create it. A provider holds the SpriteSet it was
 * built with and uses it twice per particle. It goes in once as a constructor argument and once in
 * the m_108335_ call that follows m_107271_. CosyProvider passes longLife false with 0.9F, while
 * SignalProvider passes true with 0.95F.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAOrangeColoredSmokeParticle extends DAColoredSmokeParticle{
  protected DAOrangeColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // Because these are written after the super call, they take priority over anything the parent
    // constructor put in these fields. Each value is within 0 to 1.
    this.f_107227_ = 0.977F;
    this.f_107228_ = 0.502F;
    this.f_107229_ = 0.114F;
  }

  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DAOrangeColoredSmokeParticle coloredSmokeParticle = new DAOrangeColoredSmokeParticle(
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
      DAOrangeColoredSmokeParticle coloredSmokeParticle = new DAOrangeColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      // This 0.95F and the longLife flag of true are the only two things that separate this
      // factory from CosyProvider, which uses 0.9F and false.
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
