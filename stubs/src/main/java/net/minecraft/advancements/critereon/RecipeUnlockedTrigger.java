// Stand-in for Minecraft 1.21.1's RecipeUnlockedTrigger: a criterion met by having a recipe unlocked.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) {
        return new Criterion<>(ResourceLocation.withDefaultNamespace("recipe_unlocked"), new TriggerInstance(recipe));
    }

    /**
     * Unlike the game's, this instance has no optional player condition, only the recipe id.
     */
    public record TriggerInstance(ResourceLocation recipe) implements CriterionTriggerInstance {
        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
