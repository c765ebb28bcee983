// Stand-in for a Cloud Firestore internal: the key of a document.
package model;

import java.util.Collections;
import java.util.Comparator;

import sorted.CRegularObjectCollection;

public final class DocKey {
    private static final DocKey EMPTY = new DocKey();

    /** The order of keys: the empty key first, then by their text. */
    public static final Comparator<DocKey> ORDER = (a, b) -> a == b ? 0 : a == EMPTY ? -1 : b == EMPTY ? 1
            : String.valueOf(a).compareTo(String.valueOf(b));

    /** The empty set of keys. */
    public static final CRegularObjectCollection EMPTY_SET = new CRegularObjectCollection(Collections.emptyList(), ORDER);

    /** The empty key, which sorts before every other key. */
    public static DocKey empty() {
        return EMPTY;
    }
}
