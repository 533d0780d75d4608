// Stand-in for Minecraft 1.21.1's TagsProvider (with NeoForge's mod id): collects the values addTags gives each tag and writes a JSON file a tag.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

    /** The file helper checks tags that others reference, which the stand-in's appender cannot add. */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(BuiltInRegistries.byKey(registryKey), builders.computeIfAbsent(tag.location(), location -> new JsonArray()));
    }

    /** Each file lands in the tag's own namespace: {"values": [ids]}. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            builders.forEach((location, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.saveStable(output, json, pathProvider.json(location));
            });
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    /** Adds values by their registry id; a value not registered has none. */
    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final JsonArray values;

        TagAppender(Registry<T> registry, JsonArray values) {
            this.registry = registry;
            this.values = values;
        }

        public TagAppender<T> add(T value) {
            values.add(Objects.requireNonNull(registry.getKey(value), () -> value + " is not registered in " + registry.key().location()).toString());
            return this;
        }
    }

    /** The tags another provider made, looked up by key. */
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);

        static <T> TagLookup<T> empty() {
            return tag -> false;
        }
    }
}
