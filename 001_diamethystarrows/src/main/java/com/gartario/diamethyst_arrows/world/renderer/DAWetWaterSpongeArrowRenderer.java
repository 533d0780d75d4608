/*
 * Draws the wet water sponge arrow entity on the client by reusing the inherited arrow renderer
 * and swapping in a single fixed texture.
 */
package com.gartario.diamethyst_arrows.world.renderer;

import com.gartario.diamethyst_arrows.world.entity.projectile.DAWetWaterSpongeArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DAWetWaterSpongeArrowRenderer extends ArrowRenderer<DAWetWaterSpongeArrowEntity> {
    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation(
            "diamethyst_arrows",
            "textures/entity/da_water_sponge_arrow.png"
    );

    public DAWetWaterSpongeArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Ignores the arrow argument, so every such arrow gets the same image whatever its state.
     */
    public ResourceLocation m_5478_(DAWetWaterSpongeArrowEntity arrow) {
        return TEXTURE;
    }
}
