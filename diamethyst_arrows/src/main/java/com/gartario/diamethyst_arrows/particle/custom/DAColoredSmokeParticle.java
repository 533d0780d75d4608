package com.gartario.diamethyst_arrows.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * Subclasses call this constructor first and then assign their own three float values, so anything
 * set here for those fields is replaced.
 */
public class DAColoredSmokeParticle extends TextureSheetParticle {

    protected DAColoredSmokeParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd, boolean longLife) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);

        this.gravity = 0.000003F;
        this.xd = xd;
        this.yd = yd + (this.random.nextFloat() / 500.0f);
        this.zd = zd;
        this.setSpriteFromAge(spriteSet);
        this.scale(3.0F);
        this.setSize(0.25F, 0.25F);

        if (longLife)
        {
            // This bounds the counter in tick: a base of 280 here or 80 below, plus
            // nextInt(50).
            this.lifetime = 280 + this.random.nextInt(50);
        }
        else
        {
            this.lifetime = 80 + this.random.nextInt(50);
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // The post-increment compares the old count. Counting from 0 with lifetime at 80, the
        // branch runs 80 times and remove is called on the 81st. A zero or negative alpha
        // ends it early.
        if (this.age++ < this.lifetime && !(this.alpha <= 0.0F))
        {
            this.xd = this.xd + (this.random.nextFloat() / 5000.0F * (this.random.nextBoolean() ? 1 : -1));
            this.zd = this.zd + (this.random.nextFloat() / 5000.0F * (this.random.nextBoolean() ? 1 : -1));
            // With gravity at 0.000003, yd falls by 0.0003 every 100 calls.
            this.yd = this.yd - this.gravity;
            this.move(this.xd, this.yd, this.zd);

            // Fade out over the last 60 ticks of life
            if (this.age >= this.lifetime - 60 && this.alpha > 0.01F)
            {
                // Sixty steps of 0.015 remove up to 0.9. The 0.01 guard can still leave it just
                // below zero, which ends the particle on the next call.
                this.alpha -= 0.015F;
            }
        }
        else
        {
            this.remove();
        }
    }
}
