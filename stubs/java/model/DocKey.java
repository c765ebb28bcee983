// Stand-in for a Cloud Firestore internal: the key of a document.
package model;

public final class DocKey {
    private static final DocKey EMPTY = new DocKey();

    /** The empty key, which sorts before every other key. */
    public static DocKey empty() {
        return EMPTY;
    }
}
