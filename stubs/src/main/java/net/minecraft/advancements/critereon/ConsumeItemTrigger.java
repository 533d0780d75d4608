// Stand-in for Minecraft 1.21.1's ConsumeItemTrigger: records each item a player consumed.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    private final Map<ServerPlayer, List<ItemStack>> consumed = new WeakHashMap<>();

    public void trigger(ServerPlayer player, ItemStack stack) {
        consumed.computeIfAbsent(player, p -> new ArrayList<>()).add(stack.copy());
    }

    public List<ItemStack> consumedBy(ServerPlayer player) {
        return consumed.getOrDefault(player, List.of());
    }
}
