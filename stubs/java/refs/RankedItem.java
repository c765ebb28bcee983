// Stand-in for Firestore's DocumentReference: a document key held for a target or batch id, sorted by key or by id.
package refs;

import java.util.Comparator;

import model.DocKey;

public final class RankedItem {
    /** Key first, then id. */
    public static final Comparator<RankedItem> BY_KEY = (a, b) -> {
        int byKey = DocKey.ORDER.compare(a.key, b.key);
        return byKey != 0 ? byKey : Integer.compare(a.rank, b.rank);
    };

    /** Id first, then key. */
    public static final Comparator<RankedItem> BY_RANK = (a, b) -> {
        int byRank = Integer.compare(a.rank, b.rank);
        return byRank != 0 ? byRank : DocKey.ORDER.compare(a.key, b.key);
    };

    public final DocKey key;
    public final int rank;

    public RankedItem(DocKey key, int rank) {
        this.key = key;
        this.rank = rank;
    }
}
