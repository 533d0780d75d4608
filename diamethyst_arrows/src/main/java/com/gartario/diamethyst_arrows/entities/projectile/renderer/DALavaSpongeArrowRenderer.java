/*
 * Draws the lava sponge arrow with one of two textures, switching from the dry look to the
 * saturated one once the entity reports it has absorbed lava.
 */
package com.gartario.diamethyst_arrows.entities.projectile.renderer;

import com.gartario.diamethyst_arrows.DiamethystArrowsClient;
import com.gartario.diamethyst_arrows.entities.projectile.DALavaSpongeArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DALavaSpongeArrowRenderer extends ArrowRenderer<DALavaSpongeArrowEntity> {
    private static final ResourceLocation DRY_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_lava_sponge");
    private static final ResourceLocation WET_TEXTURE = DiamethystArrowsClient.projectilePrefix("arrow_lava_sponge_sat");

    public DALavaSpongeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull DALavaSpongeArrowEntity entity) {
        // Checked on every texture request, so the saturated look appears as soon as
        // absorbedLava() is true on the client's copy of the entity.
        if (entity.absorbedLava())
            return WET_TEXTURE;

        return DRY_TEXTURE;
    }
}
