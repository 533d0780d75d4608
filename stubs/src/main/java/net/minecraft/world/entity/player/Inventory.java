// Stand-in for Minecraft 1.21.1's Inventory: a player's stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /** Merges into a stack of the same item with room, else adds a new stack. */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (held.getItem() == stack.getItem() && held.getCount() < held.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.shrink(moved);
                if (stack.isEmpty()) {
                    return true;
                }
            }
        }
        items.add(stack.copy());
        stack.setCount(0);
        return true;
    }
}
