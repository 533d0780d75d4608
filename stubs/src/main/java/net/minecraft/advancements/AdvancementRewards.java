// Stand-in for Minecraft 1.21.1's AdvancementRewards: the recipes an advancement unlocks.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Only recipes; Minecraft's rewards also hold experience, loot and a function.
 */
public record AdvancementRewards(List<ResourceLocation> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(List.of());

    public static class Builder {
        private final ResourceLocation recipe;

        private Builder(ResourceLocation recipe) {
            this.recipe = recipe;
        }

        public static Builder recipe(ResourceLocation recipe) {
            return new Builder(recipe);
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(List.of(recipe));
        }
    }
}
