// Stand-in for Firestore's sorted-set iterator: walks a sorted set's items in order.
package support;

import java.util.Iterator;

public final class SortedIterator {
    public final Iterator iterator;

    public SortedIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    public Object next() {
        return this.iterator.next();
    }
}
