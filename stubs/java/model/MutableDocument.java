// Stand-in for Cloud Firestore's MutableDocument: a document of the local cache, found, known missing or not yet known.
package model;

public final class MutableDocument {
    public static final int INVALID = 0;
    public static final int FOUND = 1;
    public static final int NO_DOCUMENT = 2;

    public final DocumentKey key;
    /** INVALID, FOUND or NO_DOCUMENT. */
    public final int type;
    public final SnapshotVersion version;
    /** When the cache last read it. */
    public SnapshotVersion readTime = SnapshotVersion.NONE;

    public MutableDocument(DocumentKey key, int type, SnapshotVersion version) {
        this.key = key;
        this.type = type;
        this.version = version;
    }

    /** A document whose state is not known. */
    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, INVALID, SnapshotVersion.NONE);
    }

    /** A document known not to exist at version. */
    public static MutableDocument newNoDocument(DocumentKey key, SnapshotVersion version) {
        return new MutableDocument(key, NO_DOCUMENT, version);
    }
}
