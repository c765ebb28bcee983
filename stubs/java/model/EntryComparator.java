// Stand-in for a comparator lambda of Cloud Firestore that the build merged by kind: kind 1 orders map entries by their values.
package model;

import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator<Object> {
    public final int kind;
    private final Comparator comparator;

    public EntryComparator(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return comparator.compare(((Map.Entry) a).getValue(), ((Map.Entry) b).getValue());
    }
}
