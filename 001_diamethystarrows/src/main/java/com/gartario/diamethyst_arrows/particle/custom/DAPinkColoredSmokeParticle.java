/*
 * A smoke particle type that reuses all of DAColoredSmokeParticle and only fixes three inherited
 * float fields after construction. Two providers create it. CosyProvider passes longLife false and
 * then m_107271_(0.9F), while SignalProvider passes true and then m_107271_(0.95F). Both providers
 * finish by calling m_108335_ with the same SpriteSet they gave to the constructor.
 */
package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DAPinkColoredSmokeParticle extends DAColoredSmokeParticle {
  protected DAPinkColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
    super(level, xCoord, yCoord, zCoord, spriteSet, xd, yd, zd, longLife);

    // These are assigned after super(...), so they override the parent's values for these fields.
    // The values are 0.953, 0.545 and 0.667, each between 0 and 1.
    this.f_107227_ = 0.953F;
    this.f_107228_ = 0.545F;
    this.f_107229_ = 0.667F;
  }

  /**
   * Under Forge this class is present only when running on the client, so server-side code must
   * not refer to it.
   */
  @OnlyIn(Dist.CLIENT)
  public static class CosyProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public CosyProvider(SpriteSet spriteSet) {
      this.sprites = spriteSet;
    }

    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DAPinkColoredSmokeParticle coloredSmokeParticle = new DAPinkColoredSmokeParticle(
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

    /**
     * This is the long-life variant. The only differences from CosyProvider are longLife true and
     * 0.95F instead of false and 0.9F.
     */
    @Override
    public Particle m_6966_(SimpleParticleType simpleParticleType, ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
      DAPinkColoredSmokeParticle coloredSmokeParticle = new DAPinkColoredSmokeParticle(
              clientLevel, x, y, z,
              this.sprites,
              dx, dy, dz, true);
      coloredSmokeParticle.m_107271_(0.95F);
      coloredSmokeParticle.m_108335_(sprites);
      return coloredSmokeParticle;
    }
  }
}
