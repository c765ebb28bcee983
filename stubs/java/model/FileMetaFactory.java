// Stand-in for a Cloud Firestore internal: the offset an index backfill has reached.
package model;

public final class FileMetaFactory {
    public final SnapshotTime readTime;
    public final DocKey documentKey;
    public final int batchId;

    public FileMetaFactory(SnapshotTime readTime, DocKey documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    /** The offset just after document; its read time is not kept here. */
    public static FileMetaFactory fromDocument(FileMeta document) {
        return new FileMetaFactory(null, document.key, -1);
    }

    /** Orders offsets by batch id; read times and keys are not kept here. */
    public int compare(FileMetaFactory other) {
        return Integer.compare(batchId, other.batchId);
    }
}
