// Stand-in for a Cloud Firestore decode task that the build merged by kind: kind 1 decodes one overlay row and keeps it under its document key.
package work;

import app.store.ScheduledTask;
import java.util.Map;
import mutation.Overlay;

public final class OverlayDecodeTask implements Runnable {
    private final ScheduledTask cache;
    private final byte[] bytes;
    private final int largestBatchId;
    private final Map<Object, Object> overlays;
    public final int kind;

    public OverlayDecodeTask(ScheduledTask cache, byte[] bytes, int largestBatchId, Map<Object, Object> overlays, int kind) {
        this.cache = cache;
        this.bytes = bytes;
        this.largestBatchId = largestBatchId;
        this.overlays = overlays;
        this.kind = kind;
    }

    @Override
    public void run() {
        Overlay overlay = cache.decodeOverlay(largestBatchId, bytes);
        synchronized (overlays) {
            overlays.put(overlay.mutation.key, overlay);
        }
    }
}
