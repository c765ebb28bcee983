// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: where the sync tree starts and stops listening to queries.
package app.sync;

import app.query.QueryDescriptor;

public interface ListenerRegistry {
    void registerObserver(QueryDescriptor query, ListenTag tag, SyncHandle hashHandle, SyncHandle completionHandle);

    /** Stops listening to the query. */
    void onUpdate(QueryDescriptor query);
}
