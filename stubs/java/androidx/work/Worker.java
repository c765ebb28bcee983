// Stand-in for androidx.work's Worker: the synchronous worker whose doWork result its start step hands to mFuture.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class Worker extends ListenableWorker {
    public SettableFuture<Result> mFuture = SettableFuture.create();

    /**
     * One thread shared by all workers; the library uses WorkManager's background executor.
     */
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    public abstract Result doWork();

    /** Runs doWork on a background thread; mFuture gets its result or its failure. */
    @Override
    public final ListenableFuture<Result> startWork() {
        BACKGROUND.execute(() -> {
            try {
                mFuture.set(doWork());
            } catch (Throwable t) {
                mFuture.setException(t);
            }
        });
        return mFuture;
    }

    /** Only workers run as expedited work give one; the default refuses, as in the library. */
    public ForegroundInfo getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }
}
