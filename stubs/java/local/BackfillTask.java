// Stand-in for a Cloud Firestore internal: the index backfiller's settings.
package local;

import lazy.LazyProvider;

public final class BackfillTask {
    /** Gives the IndexStore of the current user. */
    public final LazyProvider indexStoreProvider;
    /** Gives the DocumentsView of the current user. */
    public final LazyProvider documentsViewProvider;
    public final int maxDocumentsToProcess;

    public BackfillTask(LazyProvider indexStoreProvider, LazyProvider documentsViewProvider, int maxDocumentsToProcess) {
        this.indexStoreProvider = indexStoreProvider;
        this.documentsViewProvider = documentsViewProvider;
        this.maxDocumentsToProcess = maxDocumentsToProcess;
    }
}
