/*
 * Draws the water sponge arrow dry or wet, choosing the wet texture whenever the entity reports it
 * has absorbed water.
 */
package com.gartario.diamethyst_arrows.entities.projectile.renderer;

import com.gartario.diamethyst_arrows.DiamethystArrowsClient;
import com.gartario.diamethyst_arrows.entities.projectile.DAWaterSpongeArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DAWaterSpongeArrowRenderer extends ArrowRenderer<DAWaterSpongeArrowEntity> {
    private static final ResourceLocation DRY_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_water_sponge");
    private static final ResourceLocation WET_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_water_sponge_wet");

    public DAWaterSpongeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull DAWaterSpongeArrowEntity entity) {
        // The choice is made fresh on every request, so the arrow shows dry again if
        // absorbedWater() reports false, and both textures come from this add-on's prefix.
        if (entity.absorbedWater())
            return WET_TEXTURE;

        return DRY_TEXTURE;
    }
}
