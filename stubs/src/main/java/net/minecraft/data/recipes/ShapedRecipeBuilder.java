// Stand-in for Minecraft 1.21.1's ShapedRecipeBuilder (with NeoForge's stack result): a crafting grid recipe saved as JSON.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemStack result;
    private final JsonArray rows = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemStack result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemStack result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        key.add(symbol.toString(), json);
        return this;
    }

    /**
     * A symbol defined twice replaces the earlier entry here; the game's builder throws on that
     * and also rejects the space symbol.
     */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), RecipeBuilder.itemJson(item));
        return this;
    }

    /**
     * Rows of unequal width are accepted here; the game's builder throws on them.
     */
    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() {
        return result.getItem();
    }

    /** The crafting book shows combat recipes under equipment, the rest under misc. */
    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category == RecipeCategory.COMBAT ? "equipment" : "misc");
        recipe.add("key", key);
        recipe.add("pattern", rows);
        recipe.add("result", RecipeBuilder.resultJson(result.getItem(), result.getCount()));
        RecipeBuilder.saveWithUnlock(recipeOutput, id, category, recipe, criteria);
    }
}
