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

        this.f_107226_ = 0.000003F;
        this.f_107215_ = xd;
        this.f_107216_ = yd + (this.f_107223_.m_188501_() / 500.0f);
        this.f_107217_ = zd;
        this.m_108339_(spriteSet);
        this.m_6569_(3.0F);
        this.m_107250_(0.25F, 0.25F);

        if (longLife)
        {
            // This bounds the counter in m_5989_: a base of 280 here or 80 below, plus
            // m_188503_(50).
            this.f_107225_ = 280 + this.f_107223_.m_188503_(50);
        }
        else
        {
            this.f_107225_ = 80 + this.f_107223_.m_188503_(50);
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // The post-increment compares the old count. Counting from 0 with f_107225_ at 80, the
        // branch runs 80 times and m_107274_ is called on the 81st. A zero or negative f_107230_
        // ends it early.
        if (this.f_107224_++ < this.f_107225_ && !(this.f_107230_ <= 0.0F))
        {
            this.f_107215_ = this.f_107215_ + (this.f_107223_.m_188501_() / 5000.0F * (this.f_107223_.m_188499_() ? 1 : -1));
            this.f_107217_ = this.f_107217_ + (this.f_107223_.m_188501_() / 5000.0F * (this.f_107223_.m_188499_() ? 1 : -1));
            // With f_107226_ at 0.000003, f_107216_ falls by 0.0003 every 100 calls.
            this.f_107216_ = this.f_107216_ - this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);

            // Fade out over the last 60 ticks of life
            if (this.f_107224_ >= this.f_107225_ - 60 && this.f_107230_ > 0.01F)
            {
                // Sixty steps of 0.015 remove up to 0.9. The 0.01 guard can still leave it just
                // below zero, which ends the particle on the next call.
                this.f_107230_ -= 0.015F;
            }
        }
        else
        {
            this.m_107274_();
        }
    }
}
