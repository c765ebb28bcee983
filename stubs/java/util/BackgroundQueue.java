// Stand-in for Cloud Firestore's BackgroundQueue: runs tasks on background threads, and drain waits until all of them are done.
package util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class BackgroundQueue implements Executor {
    private static final ExecutorService THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "BackgroundQueue");
        thread.setDaemon(true);
        return thread;
    });

    private final Semaphore done = new Semaphore(0);
    private int started;

    @Override
    public void execute(Runnable task) {
        started++;
        THREADS.execute(() -> {
            try {
                task.run();
            } finally {
                done.release();
            }
        });
    }

    /** Waits for every task handed to execute so far. */
    public void drain() {
        try {
            done.acquire(started);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        started = 0;
    }
}
