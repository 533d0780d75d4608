// Stand-in for Minecraft 1.21.1's RecipeProvider: runs buildRecipes and writes each recipe and its unlock advancement.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    /** Two recipes under one id are a fault. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(lookup -> {
            Set<ResourceLocation> ids = new HashSet<>();
            buildRecipes(new RecipeOutput() {
                @Override
                public void accept(ResourceLocation id, JsonObject recipe, @Nullable AdvancementHolder advancement) {
                    if (!ids.add(id)) {
                        throw new IllegalStateException("Duplicate recipe " + id);
                    }
                    // Each file is written at once, in order; the game's provider encodes a Recipe
                    // object with its codec and returns all the writes joined as futures.
                    DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
                    if (advancement != null) {
                        DataProvider.saveStable(output, advancement.value().serializeToJson(), advancementPathProvider.json(advancement.id()));
                    }
                }

                @Override
                public Advancement.Builder advancement() {
                    return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
                }
            });
        });
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike itemLike) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(itemLike);
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.of(tag));
    }

    /** For example "has_arrow_web". */
    protected static String getHasName(ItemLike itemLike) {
        return "has_" + RecipeBuilder.getDefaultRecipeId(itemLike).getPath();
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
