/*
 * Draws any smoke arrow, since it is typed on DABaseSmokeArrowEntity. Each one shows the smoke
 * texture until smoke has been generated and the plain arrow texture afterwards.
 */
package com.gartario.diamethyst_arrows.entities.projectile.renderer;

import com.gartario.diamethyst_arrows.DiamethystArrowsClient;
import com.gartario.diamethyst_arrows.entities.projectile.DABaseSmokeArrowEntity;
import com.gartario.diamethysts.DiamethystsClient;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DASmokeArrowRenderer extends ArrowRenderer<DABaseSmokeArrowEntity> {
    private static final ResourceLocation SMOKE_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_smoke");
    private static final ResourceLocation TEXTURE = DiamethystsClient.projectilePrefix("arrow");

    public DASmokeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull DABaseSmokeArrowEntity entity) {
        // This matches the yellow smoke arrow's pickup rule, which returns a plain arrow once
        // generatedSmoke() is true, so its look and its pickup change together.
        if (entity.generatedSmoke())
            return TEXTURE;

        return SMOKE_TEXTURE;
    }
}
