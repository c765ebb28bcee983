// Stand-in for Firestore's MutationBatch: a batch id and the document keys its writes touch.
package batch.model;

import java.util.HashSet;

public final class SortedItem {
    public final int batchId;
    private final HashSet items;

    public SortedItem(int batchId, HashSet items) {
        this.batchId = batchId;
        this.items = items;
    }

    public HashSet getItems() {
        return items;
    }
}
