/*
 * A smoke particle identical to DAColoredSmokeParticle apart from three inherited float fields
 * that its constructor assigns. It comes with two providers. Each provider keeps the SpriteSet it
 * was built with, passes it into the constructor, calls m_107271_ with its own float, then calls
 * m_108335_ with that same SpriteSet. CosyProvider uses longLife false with 0.9F, and
 * SignalProvider uses true with 0.95F.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DARedColoredSmokeParticle extends DAColoredSmokeParticle {
  protected DARedColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // These follow super(...), so they overwrite whatever the parent constructor set in these
    // fields. The values 0.69, 0.18 and 0.149 all stay within 0 to 1.
    this.f_107227_ = 0.69F;
    this.f_107228_ = 0.18F;
    this.f_107229_ = 0.149F;
  }

  /**
   * This class is client-only under Forge, so any reference to it from common or server code fails
   * when the class is loaded.
   */
  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DARedColoredSmokeParticle coloredSmokeParticle = new DARedColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx,dy,dz, false);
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
      DARedColoredSmokeParticle coloredSmokeParticle = new DARedColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      // The 0.95F here, against 0.9F in CosyProvider, and the longLife value of true are the only
      // differences between the two providers.
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
