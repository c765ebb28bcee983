// Stand-in for a Google Analytics for Firebase internal: a batch of the upload queue, by its row id.
package measurement;

public final class UploadBatch {
    public final long rowId;

    public UploadBatch(long rowId) {
        this.rowId = rowId;
    }
}
