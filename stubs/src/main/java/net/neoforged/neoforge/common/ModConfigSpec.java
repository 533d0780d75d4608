// Stand-in for NeoForge 21.1's ModConfigSpec: typed values with defaults and ranges, kept in a TOML file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;

    private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
    }

    public List<ConfigValue<?>> getValues() {
        return Collections.unmodifiableList(values);
    }

    /** The file is written back in the order the values were defined, with their comments. */
    @Override
    public void load(Path file) {
        CommentedConfig read = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING);
        CommentedConfig written = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            value.correct(read.get(value.getPath()), written);
        }
        levelComments.forEach(written::setComment);
        TomlFormat.instance().createWriter().write(written, file, WritingMode.REPLACE);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** The key names the value on NeoForge's config screen; the stand-in's screen lists paths. */
        public Builder translation(String translationKey) {
            return this;
        }

        public Builder push(String path) {
            currentPath.add(path);
            if (comment != null) {
                levelComments.put(List.copyOf(currentPath), comment);
            }
            comment = null;
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalArgumentException("Attempted to pop 1 elements when we only had: " + currentPath);
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), defaultValue, min, max));
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return List.copyOf(path);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values), levelComments);
        }
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        String comment;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }

        public void set(T newValue) {
            // Only this field changes, unlike NeoForge, which also sets the value in the loaded
            // config; here a later load replaces it with the value read from the file.
            value = newValue;
        }

        public List<String> getPath() {
            return path;
        }

        /** The stored value when it is of the right type and in range, otherwise null. */
        abstract T accept(Object raw);

        String rangeComment() {
            return null;
        }

        void correct(Object raw, CommentedConfig config) {
            T accepted = accept(raw);
            value = accepted != null ? accepted : defaultValue;
            config.set(path, value);
            String range = rangeComment();
            config.setComment(path, range == null ? comment : comment + "\n" + range);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue);
        }

        @Override
        Boolean accept(Object raw) {
            return raw instanceof Boolean bool ? bool : null;
        }
    }

    /** A number kept between min and max; a value out of range or of the wrong type is replaced by the default. */
    abstract static class RangedValue<T extends Number & Comparable<T>> extends ConfigValue<T> {
        private final T min;
        private final T max;

        RangedValue(List<String> path, T defaultValue, T min, T max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        /** The stored value as this value's type, or null when it is of another type. */
        abstract T convert(Object raw);

        @Override
        T accept(Object raw) {
            T value = convert(raw);
            return value != null && value.compareTo(min) >= 0 && value.compareTo(max) <= 0 ? value : null;
        }

        @Override
        String rangeComment() {
            return "Range: " + min + " ~ " + max;
        }
    }

    public static class IntValue extends RangedValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, min, max);
        }

        @Override
        Integer convert(Object raw) {
            if (raw instanceof Long number && number == number.intValue()) {
                return number.intValue();
            }
            return raw instanceof Integer number ? number : null;
        }
    }

    public static class DoubleValue extends RangedValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue, min, max);
        }

        @Override
        Double convert(Object raw) {
            return raw instanceof Number number ? number.doubleValue() : null;
        }
    }
}
