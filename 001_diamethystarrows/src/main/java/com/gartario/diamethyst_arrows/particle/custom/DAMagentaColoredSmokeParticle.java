/*
 * Builds a smoke particle on top of DAColoredSmokeParticle whose only change is three float fields
 * fixed after the parent constructor runs. Both nested providers follow one creation path. Each
 * constructs the particle with its stored SpriteSet, calls m_107271_ with its own float, then
 * calls m_108335_ with the same SpriteSet and returns. Only longLife and that float tell the two
 * providers apart.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAMagentaColoredSmokeParticle extends DAColoredSmokeParticle{
  protected DAMagentaColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // The order matters: set after super(...), these override any values the parent wrote to the
    // same fields. The values 0.78, 0.306 and 0.741 all fall within 0 to 1.
    this.f_107227_ = 0.78F;
    this.f_107228_ = 0.306F;
    this.f_107229_ = 0.741F;
  }

  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      // Here longLife is false and 0.9F is used below, whereas SignalProvider uses true and 0.95F.
      DAMagentaColoredSmokeParticle coloredSmokeParticle = new DAMagentaColoredSmokeParticle(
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
      DAMagentaColoredSmokeParticle coloredSmokeParticle = new DAMagentaColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
