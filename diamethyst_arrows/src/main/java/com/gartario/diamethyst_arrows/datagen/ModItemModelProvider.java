/*
 * Generates flat item model JSON for the mod's arrows, their sponge variants and the two brews.
 * registerModels delegates to registerArrows, which calls basicItem once per item.
 */
package com.gartario.diamethyst_arrows.datagen;

import com.gartario.diamethyst_arrows.init.DAItemInit;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // Models and the textures they expect resolve in the diamethyst_arrows namespace.
        super(output, "diamethyst_arrows", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        registerArrows();
    }

    private void registerArrows() {
        // basicItem writes a model whose parent is item/generated, with layer0 set to
        // item/<registry path>. Each item therefore needs a matching texture, and the file
        // helper's existence check makes a missing one fail generation.
        basicItem(DAItemInit.WEB_ARROW.get());

        basicItem(DAItemInit.WEEPING_ARROW.get());

        basicItem(DAItemInit.WITHER_ARROW.get());

        basicItem(DAItemInit.SMOKE_ARROW.get());
        basicItem(DAItemInit.BLACK_SMOKE_ARROW.get());
        basicItem(DAItemInit.RED_SMOKE_ARROW.get());
        basicItem(DAItemInit.GREEN_SMOKE_ARROW.get());
        basicItem(DAItemInit.BROWN_SMOKE_ARROW.get());
        basicItem(DAItemInit.BLUE_SMOKE_ARROW.get());
        basicItem(DAItemInit.PURPLE_SMOKE_ARROW.get());
        basicItem(DAItemInit.CYAN_SMOKE_ARROW.get());
        basicItem(DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get());
        basicItem(DAItemInit.GRAY_SMOKE_ARROW.get());
        basicItem(DAItemInit.PINK_SMOKE_ARROW.get());
        basicItem(DAItemInit.LIME_SMOKE_ARROW.get());
        basicItem(DAItemInit.YELLOW_SMOKE_ARROW.get());
        basicItem(DAItemInit.LIGHT_BLUE_SMOKE_ARROW.get());
        basicItem(DAItemInit.MAGENTA_SMOKE_ARROW.get());
        basicItem(DAItemInit.ORANGE_SMOKE_ARROW.get());

        basicItem(DAItemInit.WATER_ARROW.get());
        basicItem(DAItemInit.LAVA_ARROW.get());
        basicItem(DAItemInit.WATER_SPONGE_ARROW.get());
        // The wet and saturated sponge variants get models and textures of their own, although
        // they have no advancements.
        basicItem(DAItemInit.WET_WATER_SPONGE_ARROW.get());
        basicItem(DAItemInit.LAVA_SPONGE_ARROW.get());
        basicItem(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get());
        basicItem(DAItemInit.GLOW_ARROW.get());
        basicItem(DAItemInit.DRAGON_BREATH_ARROW.get());
        basicItem(DAItemInit.BONE_ARROW.get());
        basicItem(DAItemInit.SLIME_ARROW.get());

        // The brews follow the same item/<path> texture layout as the arrows.
        basicItem(DAItemInit.WEB_GOO_BREW.get());
        basicItem(DAItemInit.DIAMETHYST_INFUSED_WEB_GOO_BREW.get());
    }
}
