// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the sync tree, with the tags of the queries it listens to.
package app.sync;

import java.util.HashMap;
import java.util.Map;

import app.query.QueryDescriptor;

public final class SyncTreeManager {
    public ListenerRegistry listenerRegistry;
    private final Map<QueryDescriptor, ListenTag> tags = new HashMap<>();

    /** The query to listen with for query (the same spec here). */
    public static QueryDescriptor queryForListening(QueryDescriptor query) {
        return query;
    }

    public void removeTags(QueryDescriptor query) {
        tags.remove(query);
    }
}
