/*
 * Draws the yellow smoke arrow entity with the inherited arrow renderer, supplying one fixed
 * texture.
 */
package com.gartario.diamethyst_arrows.world.renderer;

import com.gartario.diamethyst_arrows.world.entity.projectile.DAYellowSmokeArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DAYellowSmokeArrowRenderer extends ArrowRenderer<DAYellowSmokeArrowEntity> {
    /**
     * The path names a smoke arrow image with no colour in it, and all instances share it.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation(
            "diamethyst_arrows",
            "textures/entity/da_smoke_arrow.png"
    );

    public DAYellowSmokeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Returns TEXTURE without reading the arrow, so every instance looks identical.
     */
    public ResourceLocation m_5478_(DAYellowSmokeArrowEntity arrow) {
        return TEXTURE;
    }
}
