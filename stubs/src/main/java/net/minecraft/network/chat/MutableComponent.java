// Stand-in for Minecraft 1.21.1's MutableComponent: a text with a style.
package net.minecraft.network.chat;

import java.util.Objects;

import com.google.gson.JsonObject;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    private ChatFormatting color;

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    /**
     * Any format, BOLD too, is kept as the color here; the game sets a non-color format as its own
     * style flag and keeps the color.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        this.color = format;
        return this;
    }

    public ChatFormatting getColor() {
        return color;
    }

    @Override
    public String getString() {
        return contents;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty(translatable ? "translate" : "text", contents);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableComponent component && contents.equals(component.contents)
                && translatable == component.translatable && color == component.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contents, translatable, color);
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + contents + (color == null ? "}" : ", " + color + "}");
    }
}
