// Stand-in for a Cloud Firestore internal: a document as the local store keeps it.
package model;

public final class FileMeta {
    public final DocKey key;

    private FileMeta(DocKey key) {
        this.key = key;
    }

    /** A document with no contents under key. */
    public static FileMeta emptyFor(DocKey key) {
        return new FileMeta(key);
    }
}
