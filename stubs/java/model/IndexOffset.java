// Stand-in for Cloud Firestore's IndexOffset: a point in the remote-document cache, by read time and then document key.
package model;

import java.util.Comparator;

public final class IndexOffset {
    /** Orders cached documents by read time, then by key. */
    public static final Comparator<MutableDocument> COMPARATOR = (a, b) -> {
        int c = a.readTime.compareTo(b.readTime);
        return c != 0 ? c : a.key.compareTo(b.key);
    };

    public final SnapshotVersion readTime;
    public final DocumentKey documentKey;

    public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey) {
        this.readTime = readTime;
        this.documentKey = documentKey;
    }
}
