// Stand-in for a Cloud Firestore internal: the local documents with their pending changes.
package local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.DocKey;
import model.FileMeta;
import model.FileMetaFactory;

public abstract class DocumentsView {
    public final DocumentCache documentCache;
    public final OverlayCache overlayCache;

    protected DocumentsView(DocumentCache documentCache, OverlayCache overlayCache) {
        this.documentCache = documentCache;
        this.overlayCache = overlayCache;
    }

    /** Adds the overlays of keys that overlays lacks. */
    public abstract void fillOverlays(Map overlays, Set keys);

    /** The documents with their overlays applied, as OverlayedDoc values. */
    public abstract HashMap computeViews(Map documents, Map overlays, Set existenceStateChanged);

    /** The documents as last read from the server. */
    public interface DocumentCache {
        Map getAll(String collectionGroup, FileMetaFactory offset, int limit);

        FileMeta readDocument(DocKey key);
    }

    /** The local changes not yet written to the server. */
    public interface OverlayCache {
        Map getOverlays(int sinceBatchId, int count, String collectionGroup);
    }
}
