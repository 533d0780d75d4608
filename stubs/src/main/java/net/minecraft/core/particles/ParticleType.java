// Stand-in for Minecraft 1.21.1's ParticleType.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /** The limiter flag only affects how the client culls particles, which the stand-in does not do. */
    protected ParticleType(boolean overrideLimiter) {
    }
}
