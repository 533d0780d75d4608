// Stand-in for Minecraft 1.21.1's ItemPredicate: matches an item by id, or any item of a tag ("#" and the tag's id).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(String items) {
    public static ItemPredicate of(ItemLike item) {
        return new ItemPredicate(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    public static ItemPredicate of(TagKey<Item> tag) {
        return new ItemPredicate("#" + tag.location());
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("items", items);
        return json;
    }
}
