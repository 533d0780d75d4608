/*
 * Draws the wither arrow entity with the inherited arrow renderer and changes only the texture it
 * returns.
 */
package com.gartario.diamethyst_arrows.world.renderer;

import com.gartario.diamethyst_arrows.world.entity.projectile.DAWitherArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DAWitherArrowRenderer extends ArrowRenderer<DAWitherArrowEntity> {
    /**
     * Namespace and path resolve to one image shared by all instances.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation(
            "diamethyst_arrows",
            "textures/entity/da_wither_arrow.png"
    );

    public DAWitherArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The arrow parameter is unused, so every wither arrow returns this same texture.
     */
    public ResourceLocation m_5478_(DAWitherArrowEntity arrow) {
        return TEXTURE;
    }
}
