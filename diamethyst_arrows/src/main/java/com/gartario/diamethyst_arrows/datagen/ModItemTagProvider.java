/*
 * Generates item tags. It appends the mod's arrow items to the vanilla arrows tag and groups the
 * plain and coloured smoke arrows under the mod's SMOKE_ARROWS tag. Every entry resolves through
 * get(), so item registration must be complete when addTags runs.
 */
package com.gartario.diamethyst_arrows.datagen;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.utilities.DAModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * ItemTagsProvider requires the block tag lookup future, although no block tags are copied
     * here.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "diamethyst_arrows", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // This list also holds the wet water sponge and saturated lava sponge items, which have no
        // entry in the entity arrow tag. Keep that difference in mind when editing either list.
        tag(ItemTags.ARROWS)
                .add(DAItemInit.WEB_ARROW.get())
                .add(DAItemInit.WEEPING_ARROW.get())
                .add(DAItemInit.WITHER_ARROW.get())
                .add(DAItemInit.SMOKE_ARROW.get())
                .add(DAItemInit.BLACK_SMOKE_ARROW.get())
                .add(DAItemInit.RED_SMOKE_ARROW.get())
                .add(DAItemInit.GREEN_SMOKE_ARROW.get())
                .add(DAItemInit.BROWN_SMOKE_ARROW.get())
                .add(DAItemInit.BLUE_SMOKE_ARROW.get())
                .add(DAItemInit.PURPLE_SMOKE_ARROW.get())
                .add(DAItemInit.CYAN_SMOKE_ARROW.get())
                .add(DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get())
                .add(DAItemInit.GRAY_SMOKE_ARROW.get())
                .add(DAItemInit.PINK_SMOKE_ARROW.get())
                .add(DAItemInit.LIME_SMOKE_ARROW.get())
                .add(DAItemInit.YELLOW_SMOKE_ARROW.get())
                .add(DAItemInit.LIGHT_BLUE_SMOKE_ARROW.get())
                .add(DAItemInit.MAGENTA_SMOKE_ARROW.get())
                .add(DAItemInit.ORANGE_SMOKE_ARROW.get())
                .add(DAItemInit.WATER_ARROW.get())
                .add(DAItemInit.LAVA_ARROW.get())
                .add(DAItemInit.WATER_SPONGE_ARROW.get())
                .add(DAItemInit.WET_WATER_SPONGE_ARROW.get())
                .add(DAItemInit.LAVA_SPONGE_ARROW.get())
                .add(DAItemInit.SATURATED_LAVA_SPONGE_ARROW.get())
                .add(DAItemInit.GLOW_ARROW.get())
                .add(DAItemInit.DRAGON_BREATH_ARROW.get())
                .add(DAItemInit.BONE_ARROW.get())
                .add(DAItemInit.SLIME_ARROW.get());

        // Holds the plain smoke arrow plus fifteen coloured variants, each of which is also in
        // ARROWS above. Since entries are appended, other packs can extend this tag too.
        tag(DAModTags.Items.SMOKE_ARROWS)
                .add(DAItemInit.SMOKE_ARROW.get())
                .add(DAItemInit.BLACK_SMOKE_ARROW.get())
                .add(DAItemInit.RED_SMOKE_ARROW.get())
                .add(DAItemInit.GREEN_SMOKE_ARROW.get())
                .add(DAItemInit.BROWN_SMOKE_ARROW.get())
                .add(DAItemInit.BLUE_SMOKE_ARROW.get())
                .add(DAItemInit.PURPLE_SMOKE_ARROW.get())
                .add(DAItemInit.CYAN_SMOKE_ARROW.get())
                .add(DAItemInit.LIGHT_GRAY_SMOKE_ARROW.get())
                .add(DAItemInit.GRAY_SMOKE_ARROW.get())
                .add(DAItemInit.PINK_SMOKE_ARROW.get())
                .add(DAItemInit.LIME_SMOKE_ARROW.get())
                .add(DAItemInit.YELLOW_SMOKE_ARROW.get())
                .add(DAItemInit.LIGHT_BLUE_SMOKE_ARROW.get())
                .add(DAItemInit.MAGENTA_SMOKE_ARROW.get())
                .add(DAItemInit.ORANGE_SMOKE_ARROW.get());
    }
}
