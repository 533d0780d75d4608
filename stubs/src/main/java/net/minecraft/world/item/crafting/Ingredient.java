// Stand-in for Minecraft 1.21.1's Ingredient: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.asList(items));
    }

    public List<Item> getItems() {
        return items.stream().map(ItemLike::asItem).toList();
    }

    @Override
    public boolean test(ItemStack stack) {
        // With no items this matches nothing, whereas vanilla's empty ingredient matches empty
        // stacks.
        return getItems().contains(stack.getItem());
    }
}
