// Stand-in for Minecraft 1.21.1's Advancement: its parent, display, criteria, requirements and rewards, built and saved as JSON.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Keeps the display as finished JSON and the parent as a nullable id, where Minecraft's record
 * holds an optional DisplayInfo and parent, plus a telemetry flag and a name.
 */
public record Advancement(@Nullable ResourceLocation parent, @Nullable JsonObject display, AdvancementRewards rewards,
        Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.toString());
        }
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.serializeToJson()));
        json.add("criteria", criteriaJson);
        if (display != null) {
            json.add("display", display);
        }
        JsonArray requirementsJson = new JsonArray();
        for (List<String> anyOf : requirements.requirements()) {
            JsonArray anyOfJson = new JsonArray();
            anyOf.forEach(anyOfJson::add);
            requirementsJson.add(anyOfJson);
        }
        json.add("requirements", requirementsJson);
        if (!rewards.recipes().isEmpty()) {
            JsonArray recipes = new JsonArray();
            rewards.recipes().forEach(recipe -> recipes.add(recipe.toString()));
            JsonObject rewardsJson = new JsonObject();
            rewardsJson.add("recipes", recipes);
            json.add("rewards", rewardsJson);
        }
        return json;
    }

    public static class Builder {
        @Nullable
        private ResourceLocation parent;
        @Nullable
        private JsonObject display;
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy requirementsStrategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() {
            return new Builder();
        }

        public static Builder recipeAdvancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            return parent(parent.id());
        }

        public Builder parent(ResourceLocation parentId) {
            this.parent = parentId;
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background,
                AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("count", 1);
            iconJson.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            display = new JsonObject();
            display.add("icon", iconJson);
            display.add("title", title.toJson());
            display.add("description", description.toJson());
            if (background != null) {
                display.addProperty("background", background.toString());
            }
            display.addProperty("frame", type.getSerializedName());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewardsBuilder) {
            this.rewards = rewardsBuilder.build();
            return this;
        }

        public Builder addCriterion(String key, Criterion<?> criterion) {
            if (criteria.putIfAbsent(key, criterion) != null) {
                throw new IllegalArgumentException("Duplicate criterion " + key);
            }
            return this;
        }

        /** How the criteria combine; applied when built, to every criterion added by then. */
        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            // Minecraft's builder fixes the requirements at this call, from the criteria added so
            // far; this stub waits until build, so criteria added afterwards also count.
            this.requirementsStrategy = strategy;
            return this;
        }

        public AdvancementHolder build(ResourceLocation id) {
            if (criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, Collections.unmodifiableMap(new LinkedHashMap<>(criteria)), requirementsStrategy.create(criteria.keySet())));
        }

        /** NeoForge's save: the parent must exist or have been generated before, and this one is then known as generated. */
        public AdvancementHolder save(Consumer<AdvancementHolder> saver, ResourceLocation id, ExistingFileHelper fileHelper) {
            if (parent != null && !fileHelper.exists(parent, PackType.SERVER_DATA, ".json", "advancement")) {
                throw new IllegalStateException("The parent advancement " + parent + " of " + id + " does not exist");
            }
            AdvancementHolder holder = build(id);
            saver.accept(holder);
            fileHelper.trackGenerated(id, PackType.SERVER_DATA, ".json", "advancement");
            return holder;
        }
    }
}
