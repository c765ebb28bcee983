// Stand-in for androidx.work's ListenableWorker: the base of workers, reduced to the Result type that Worker.doWork returns.
package androidx.work;

public abstract class ListenableWorker {

    /** The outcome of a worker's run. */
    public abstract static class Result {
    }
}
