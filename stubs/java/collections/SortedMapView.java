// Stand-in for a Cloud Firestore internal: an immutable map; insert gives a copy with one more entry.
package collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SortedMapView implements Iterable<Map.Entry<Object, Object>> {
    private final Map<Object, Object> entries;

    public SortedMapView(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public SortedMapView insert(Object key, Object value) {
        Map<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new SortedMapView(copy);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.entrySet().iterator();
    }

    public int size() {
        return entries.size();
    }
}
