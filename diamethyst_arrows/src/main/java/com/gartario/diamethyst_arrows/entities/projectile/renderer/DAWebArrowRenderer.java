/*
 * Draws the web arrow with its web texture until the entity reports that its web was placed, and
 * then with the plain arrow texture from the diamethysts module.
 */
package com.gartario.diamethyst_arrows.entities.projectile.renderer;

import com.gartario.diamethyst_arrows.DiamethystArrowsClient;
import com.gartario.diamethyst_arrows.entities.projectile.DAWebArrowEntity;
import com.gartario.diamethysts.DiamethystsClient;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DAWebArrowRenderer extends ArrowRenderer<DAWebArrowEntity> {
    private static final ResourceLocation WEB_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_web");
    private static final ResourceLocation TEXTURE = DiamethystsClient.projectilePrefix("arrow");

    public DAWebArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull DAWebArrowEntity entity) {
        // Only webWasPlaced() decides the texture, so the plain look shows as soon as that flag is
        // true on the client's copy of the entity.
        if (entity.webWasPlaced())
            return TEXTURE;

        return WEB_TEXTURE;
    }
}
