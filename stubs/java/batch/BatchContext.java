// Stand-in for Firestore's LocalStore: its mutation queue, overlay cache and local documents view, as its rejectBatch step uses them.
package batch;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ErasingSession;

import java.util.HashMap;

public final class BatchContext {
    public final ErasingSession session = new ErasingSession();
    public final OverlayStore store = new OverlayStore();
    public final ResultHandler resultHandler = new ResultHandler();

    /** Stand-in for Firestore's DocumentOverlayCache: overlays by batch id, in memory. */
    public static final class OverlayStore {
        private final HashMap overlays = new HashMap();

        public void clearBatch(int batchId) {
            overlays.remove(batchId);
        }
    }
}
