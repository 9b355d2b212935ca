// Stand-in for Forge 36 (host): a config spec: a builder of values with defaults, get and set.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    public Map<String, ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Deque<String> path = new ArrayDeque<>();

        /**
         * Comments are dropped, unlike Forge, which writes them to the config file.
         */
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { path.addLast(name); return this; }
        public Builder pop() { path.removeLast(); return this; }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            if (values.putIfAbsent(String.join(".", full), value) != null) throw new IllegalArgumentException("Config " + full + " defined twice");
            return value;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) { return add(name, new ConfigValue<>(defaultValue)); }
        public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(defaultValue)); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(name, new IntValue(defaultValue, min, max)); }
        /**
         * Min and max are dropped, so a double gets no range, unlike Forge.
         */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(name, new DoubleValue(defaultValue)); }
        public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) { return add(name, new EnumValue<>(defaultValue)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private T value;
        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; this.value = defaultValue; }
        /**
         * Gives the value even before any config is loaded, where Forge throws.
         */
        @Override public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;
        IntValue(int defaultValue, int min, int max) { super(defaultValue); this.min = min; this.max = max; }
        /**
         * Throws on a value out of range, where Forge's set stores it with no range check.
         */
        @Override public void set(Integer value) {
            if (value < min || value > max) throw new IllegalArgumentException(value + " is not in " + min + ".." + max);
            super.set(value);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue) { super(defaultValue); }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(T defaultValue) { super(defaultValue); }
    }
}
