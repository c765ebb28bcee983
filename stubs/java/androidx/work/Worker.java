// Stand-in for androidx.work's Worker: the synchronous worker whose doWork result its start runnable hands to mFuture.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends ListenableWorker {
    public SettableFuture<Result> mFuture = SettableFuture.create();

    public abstract Result doWork();

    /** Only workers run as expedited work give one; the default refuses, as in the library. */
    public ForegroundInfo getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }
}
