// Stand-in for Minecraft 1.21.1's CreativeModeTab: a titled list of items, filled when the loader builds it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ItemStack> getDisplayItems() {
        return Collections.unmodifiableList(displayItems);
    }

    /** Where BuildCreativeModeTabContentsEvent.accept puts each item. */
    public void addDisplayItem(ItemStack stack) {
        displayItems.add(stack);
    }

    public static class Builder {
        public CreativeModeTab build() {
            return new CreativeModeTab();
        }
    }
}
