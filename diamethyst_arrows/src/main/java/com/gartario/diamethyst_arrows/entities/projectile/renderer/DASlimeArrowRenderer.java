/*
 * Draws the slime arrow with its slime texture until the entity reports that its slime was
 * spawned, and as a plain arrow from then on.
 */
package com.gartario.diamethyst_arrows.entities.projectile.renderer;

import com.gartario.diamethyst_arrows.DiamethystArrowsClient;
import com.gartario.diamethyst_arrows.entities.projectile.DASlimeArrowEntity;
import com.gartario.diamethysts.DiamethystsClient;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DASlimeArrowRenderer extends ArrowRenderer<DASlimeArrowEntity> {
    private static final ResourceLocation SLIME_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_slime");
    /**
     * The plain arrow texture comes from the diamethysts client prefix rather than this add-on's
     * own prefix.
     */
    private static final ResourceLocation TEXTURE = DiamethystsClient.projectilePrefix("arrow");

    public DASlimeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull DASlimeArrowEntity entity) {
        if (entity.slimeWasSpawned())
            return TEXTURE;

        return SLIME_TEXTURE;
    }
}
