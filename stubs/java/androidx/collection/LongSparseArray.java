// Stand-in for androidx.collection: LongSparseArray, values keyed by long ids.
package androidx.collection;

import java.util.HashMap;

/**
 * No methods here, unlike androidx's LongSparseArray, which can store and look up values.
 */
public class LongSparseArray<E> {
    private final HashMap<Long, E> values = new HashMap<>();
}
