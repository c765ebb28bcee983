// Stand-in for androidx.collection: SimpleArrayMap, a map from keys to values (kept in a hash map here).
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    /** The value for key, or defaultValue when the key is absent. */
    public V getOrDefault(Object key, V defaultValue) {
        // With no put here the map stays empty, so this always gives defaultValue.
        return map.getOrDefault(key, defaultValue);
    }
}
