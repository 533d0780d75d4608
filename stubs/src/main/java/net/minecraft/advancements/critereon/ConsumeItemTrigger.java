// Stand-in for Minecraft 1.21.1's ConsumeItemTrigger: records each item a player consumed.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ConsumeItemTrigger {
    private final Map<ServerPlayer, List<ItemStack>> consumed = new WeakHashMap<>();

    /**
     * The game awards matching criteria here; this stub only keeps a copy of each stack per
     * player, held weakly by player.
     */
    public void trigger(ServerPlayer player, ItemStack stack) {
        consumed.computeIfAbsent(player, p -> new ArrayList<>()).add(stack.copy());
    }

    public List<ItemStack> consumedBy(ServerPlayer player) {
        return consumed.getOrDefault(player, List.of());
    }

    public record TriggerInstance(ItemPredicate item) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> usedItem(ItemLike item) {
            return new Criterion<>(ResourceLocation.withDefaultNamespace("consume_item"), new TriggerInstance(ItemPredicate.of(item)));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.add("item", item.serializeToJson());
            return json;
        }
    }
}
