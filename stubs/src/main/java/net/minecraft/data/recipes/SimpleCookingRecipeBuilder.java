// Stand-in for Minecraft 1.21.1's SimpleCookingRecipeBuilder: a campfire, furnace or blast furnace recipe saved as JSON.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final String type;
    private final String bookCategory;
    private final RecipeCategory category;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private SimpleCookingRecipeBuilder(String type, String bookCategory, RecipeCategory category, Ingredient ingredient, ItemLike result, float experience, int cookingTime) {
        this.type = type;
        this.bookCategory = bookCategory;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result.asItem();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** Campfire recipes are booked under food. */
    public static SimpleCookingRecipeBuilder campfireCooking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", "food", category, ingredient, result, experience, cookingTime);
    }

    /** Furnace and blast furnace recipes of results that are neither food nor blocks are booked under misc. */
    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        // The book category here is misc whatever the result; the game's builder picks food for
        // edible results and blocks for block items.
        return new SimpleCookingRecipeBuilder("minecraft:smelting", "misc", category, ingredient, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:blasting", "misc", category, ingredient, result, experience, cookingTime);
    }

    @Override
    public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    /** One ingredient item is saved as an object, more as an array of them. */
    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        List<Item> items = ingredient.getItems();
        JsonArray ingredientJson = new JsonArray();
        items.forEach(item -> ingredientJson.add(RecipeBuilder.itemJson(item)));
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        recipe.addProperty("category", bookCategory);
        recipe.addProperty("cookingtime", cookingTime);
        recipe.addProperty("experience", experience);
        recipe.add("ingredient", items.size() == 1 ? ingredientJson.get(0) : ingredientJson);
        recipe.add("result", RecipeBuilder.resultJson(result, 1));
        RecipeBuilder.saveWithUnlock(recipeOutput, id, category, recipe, criteria);
    }
}
