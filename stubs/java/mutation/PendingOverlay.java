// Stand-in for a Cloud Firestore internal: a local change laid over a document, with its batch.
package mutation;

public final class PendingOverlay {
    public final DocumentEdit edit;
    public final int largestBatchId;

    public PendingOverlay(DocumentEdit edit, int largestBatchId) {
        this.edit = edit;
        this.largestBatchId = largestBatchId;
    }
}
