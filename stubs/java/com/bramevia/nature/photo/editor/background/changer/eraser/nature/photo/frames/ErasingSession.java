// Stand-in for Firestore's MutationQueue: the pending write batches, kept in memory.
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.util.ArrayList;

import batch.model.SortedItem;

public final class ErasingSession {
    private final ArrayList<SortedItem> batches = new ArrayList<>();

    /** The batch with this id, or null. */
    public SortedItem getBatch(int batchId) {
        for (SortedItem batch : batches) {
            if (batch.batchId == batchId) {
                return batch;
            }
        }
        return null;
    }

    public void removeBatch(SortedItem batch) {
        batches.remove(batch);
    }

    /** The queue's consistency check; an in-memory list has nothing to check. */
    public void onBatchesChanged() {
    }
}
