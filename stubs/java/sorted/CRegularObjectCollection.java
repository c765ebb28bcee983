// Stand-in for Firestore's ImmutableSortedSet: a sorted set whose insert and remove return new sets.
package sorted;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import support.SortedIterator;

/** An immutable set kept in its comparator's order. */
public final class CRegularObjectCollection {
    private final TreeSet<Object> items;

    public CRegularObjectCollection(List<Object> items, Comparator comparator) {
        this.items = new TreeSet<Object>(comparator);
        this.items.addAll(items);
    }

    private CRegularObjectCollection(TreeSet<Object> items) {
        this.items = items;
    }

    /** A new set with the item added. */
    public CRegularObjectCollection insert(Object item) {
        TreeSet<Object> copy = new TreeSet<Object>(this.items);
        copy.add(item);
        return new CRegularObjectCollection(copy);
    }

    /** A new set without the item. */
    public CRegularObjectCollection remove(Object item) {
        TreeSet<Object> copy = new TreeSet<Object>(this.items);
        copy.remove(item);
        return new CRegularObjectCollection(copy);
    }

    /** Iterates from the first item not before start. */
    public SortedIterator iteratorFrom(Object start) {
        return new SortedIterator(this.items.tailSet(start, true).iterator());
    }
}
