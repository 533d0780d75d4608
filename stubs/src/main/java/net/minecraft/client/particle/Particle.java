// Stand-in for Minecraft 1.21.1's Particle: a client-side particle that moves and ages each tick (nothing is drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean removed;
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        setSize(0.2F, 0.2F);
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
        this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
    }

    /** The game adds a random spread to the speed here; the stand-in keeps it as given. */
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    public Particle scale(float scale) {
        setSize(0.2F * scale, 0.2F * scale);
        return this;
    }

    protected void setSize(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        if (age++ >= lifetime) {
            remove();
        } else {
            yd -= 0.04 * gravity;
            move(xd, yd, zd);
        }
    }

    /** Moves by the offset; the stand-in has no collision with blocks. */
    public void move(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public int getLifetime() {
        return lifetime;
    }

    /** Red, green, blue and alpha, for the host to read. */
    public float[] getColor() {
        return new float[] {rCol, gCol, bCol, alpha};
    }

    public abstract ParticleRenderType getRenderType();
}
