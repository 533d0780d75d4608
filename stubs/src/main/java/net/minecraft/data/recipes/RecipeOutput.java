// Stand-in for Minecraft 1.21.1's RecipeOutput: takes each built recipe, as JSON, with the advancement that unlocks it.
package net.minecraft.data.recipes;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe, @Nullable AdvancementHolder advancement);

    /** A builder for a recipe's unlock advancement. */
    Advancement.Builder advancement();
}
