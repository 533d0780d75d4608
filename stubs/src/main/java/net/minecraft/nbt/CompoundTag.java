// Stand-in for Minecraft 1.21.1's CompoundTag: named values, kept in a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    /**
     * Only putBoolean values read true here; the game stores booleans as bytes, so any nonzero
     * byte does.
     */
    public boolean getBoolean(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    public void putByte(String key, byte value) {
        tags.put(key, value);
    }

    public byte getByte(String key) {
        return tags.get(key) instanceof Byte value ? value : 0;
    }

    public void putDouble(String key, double value) {
        tags.put(key, value);
    }

    public double getDouble(String key) {
        return tags.get(key) instanceof Double value ? value : 0.0;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
