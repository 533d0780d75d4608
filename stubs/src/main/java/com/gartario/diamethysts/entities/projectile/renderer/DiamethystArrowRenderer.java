// Replacement of the base mod diamethysts: an arrow renderer with one texture.
package com.gartario.diamethysts.entities.projectile.renderer;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DiamethystArrowRenderer extends ArrowRenderer<AbstractArrow> {
    private final ResourceLocation texture;

    public DiamethystArrowRenderer(EntityRendererProvider.Context context, ResourceLocation texture) {
        super(context);
        this.texture = texture;
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractArrow entity) {
        return texture;
    }
}
