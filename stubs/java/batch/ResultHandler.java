// Stand-in for Firestore's LocalDocumentsView: documents by key from its remote-document cache, and the overlays recalculated for them (none are kept here).
package batch;

import java.util.HashMap;
import java.util.HashSet;

public final class ResultHandler {
    public final DocumentCache store = new DocumentCache();

    /** Recalculates the overlays of these documents; no overlays are kept here. */
    public void deliver(HashMap documents) {
    }

    /** The documents stored under these keys. */
    public HashMap toResult(HashSet keys) {
        return store.resolve(keys);
    }

    /** Stand-in for Firestore's RemoteDocumentCache: documents by key, in memory. */
    public static final class DocumentCache {
        private final HashMap documents = new HashMap();

        public HashMap resolve(HashSet keys) {
            HashMap result = new HashMap();
            for (Object key : keys) {
                if (documents.containsKey(key)) {
                    result.put(key, documents.get(key));
                }
            }
            return result;
        }
    }
}
