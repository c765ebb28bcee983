// Stand-in for Cloud Firestore's Overlay: a mutation laid over a cached document, with the last batch that changed it.
package mutation;

public final class Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }
}
