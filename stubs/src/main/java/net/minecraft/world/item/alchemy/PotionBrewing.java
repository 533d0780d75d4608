// Stand-in for Minecraft 1.21.1's PotionBrewing, with NeoForge's item recipes: what a brewing stand makes.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
    private final List<Recipe> recipes;

    private PotionBrewing(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    /** The brewed stack, or the input unchanged when no recipe takes this ingredient. */
    public ItemStack mix(ItemStack ingredient, ItemStack input) {
        for (Recipe recipe : recipes) {
            if (recipe.input.test(input) && recipe.ingredient.test(ingredient)) {
                return recipe.output.copy();
            }
        }
        return input;
    }

    private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }

    public static class Builder {
        private final List<Recipe> recipes = new ArrayList<>();

        public void addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
            recipes.add(new Recipe(input, ingredient, output));
        }

        public PotionBrewing build() {
            return new PotionBrewing(List.copyOf(recipes));
        }
    }
}
