// Stand-in for Minecraft 1.21.1's RecipeCategory: the recipe book tab, which names the folder of a recipe's unlock advancement.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT("combat"),
    MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) {
        this.recipeFolderName = recipeFolderName;
    }

    public String getFolderName() {
        return recipeFolderName;
    }
}
