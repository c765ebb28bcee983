// Stand-in for androidx.work's ListenableWorker: the base of workers, with the start step that hands back the future of its Result.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Takes no context or parameters, unlike the library's worker.
 */
public abstract class ListenableWorker {
    /** The outcome of a worker's run. */
    public abstract static class Result {
    }

    /** Starts the work; the future completes with its Result. */
    public abstract ListenableFuture<Result> startWork();
}
