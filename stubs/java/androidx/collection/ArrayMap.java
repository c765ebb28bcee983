// Stand-in for androidx.collection: ArrayMap, a SimpleArrayMap that is also a java.util.Map.
package androidx.collection;

/**
 * Not a java.util.Map here, unlike androidx's ArrayMap.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
