// Stand-in for Minecraft 1.21.1's InventoryChangeTrigger: a criterion met by having items in the inventory.
package net.minecraft.advancements.critereon;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    /**
     * Unlike the game's, this instance has no optional player or slot conditions, only the item
     * predicates.
     */
    public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(ItemPredicate::of).toArray(ItemPredicate[]::new));
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) {
            return new Criterion<>(ResourceLocation.withDefaultNamespace("inventory_changed"), new TriggerInstance(List.of(items)));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonArray itemsJson = new JsonArray();
            items.forEach(item -> itemsJson.add(item.serializeToJson()));
            JsonObject json = new JsonObject();
            json.add("items", itemsJson);
            return json;
        }
    }
}
