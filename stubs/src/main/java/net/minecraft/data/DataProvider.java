// Stand-in for Minecraft 1.21.1's DataProvider: one generator of data files.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /** Writes the JSON, pretty-printed, at once. */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
