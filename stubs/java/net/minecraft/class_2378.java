// Stand-in for Minecraft's Registry (intermediary class_2378): values by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new HashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Duplicate ids and frozen registries go unchecked here; Minecraft throws on both.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.method_29177(), entry);
        return entry;
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }
}
