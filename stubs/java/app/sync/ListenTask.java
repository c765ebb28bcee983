// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a listen request to be run by a scheduler. No server is reached here, so running it does nothing.
package app.sync;

import app.query.QueryDescriptor;

public final class ListenTask implements Runnable {
    public final ListenerRegistry registry;
    public final QueryDescriptor query;
    public final SyncHandle completion;

    public ListenTask(ListenerRegistry registry, QueryDescriptor query, SyncHandle completion) {
        this.registry = registry;
        this.query = query;
        this.completion = completion;
    }

    @Override
    public void run() {
    }
}
