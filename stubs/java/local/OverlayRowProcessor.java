// Stand-in for a Cloud Firestore row callback: notes the batch, collection and document of each overlay row and hands the row to the cache.
package local;

import android.database.Cursor;
import app.store.ScheduledTask;
import java.util.Map;
import java.util.function.Consumer;
import util.BackgroundQueue;

public final class OverlayRowProcessor implements Consumer<Cursor> {
    private final ScheduledTask cache;
    private final int[] lastBatchId;
    private final String[] lastCollectionPath;
    private final String[] lastDocumentId;
    private final BackgroundQueue queue;
    private final Map<Object, Object> overlays;

    public OverlayRowProcessor(ScheduledTask cache, int[] lastBatchId, String[] lastCollectionPath, String[] lastDocumentId,
            BackgroundQueue queue, Map<Object, Object> overlays) {
        this.cache = cache;
        this.lastBatchId = lastBatchId;
        this.lastCollectionPath = lastCollectionPath;
        this.lastDocumentId = lastDocumentId;
        this.queue = queue;
        this.overlays = overlays;
    }

    @Override
    public void accept(Cursor row) {
        lastBatchId[0] = row.getInt(1);
        lastCollectionPath[0] = row.getString(2);
        lastDocumentId[0] = row.getString(3);
        cache.processOverlayRow(queue, overlays, row);
    }
}
