/*
 * Creates a DAColoredSmokeParticle variant whose only difference is three float fields fixed after
 * the parent constructor runs. Two providers supply it. Both construct the particle with their
 * stored SpriteSet, call m_107271_, then call m_108335_ with that same SpriteSet and return the
 * particle. CosyProvider passes longLife false and 0.9F, while SignalProvider passes true and
 * 0.95F.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAYellowColoredSmokeParticle extends DAColoredSmokeParticle {
  protected DAYellowColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // These come after the super call, so the parent's values for these fields are replaced. The
    // values 0.996, 0.847 and 0.239 each lie between 0 and 1.
    this.f_107227_ = 0.996F;
    this.f_107228_ = 0.847F;
    this.f_107229_ = 0.239F;
  }

  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DAYellowColoredSmokeParticle coloredSmokeParticle = new DAYellowColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, false);
      // CosyProvider uses 0.9F here; SignalProvider uses 0.95F and also sets longLife to true
      // rather than false.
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
      DAYellowColoredSmokeParticle coloredSmokeParticle = new DAYellowColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
