// Stand-in for Minecraft 1.21.1's Component: a text, translatable or literal.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public interface Component {
    /** The literal text, or the translation key where no language is loaded. */
    String getString();

    /** The JSON form data files hold: {"translate": key} or {"text": text}. */
    JsonObject toJson();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }
}
