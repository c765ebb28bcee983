// Stand-in for Firestore's AsyncQueue: runs Firestore's work in order on one background thread, now or after a delay. Its delayed tasks are the merged ScheduledTask (Kotlin, app/store), so this file waits in the pom's excludes until the Kotlin plugin comes in.
package com.google.firebase.firestore.util;

import app.store.ScheduledTask;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncQueue {
    /** What a delayed task is for. */
    public enum TimerId {
        ALL,
        LISTEN_STREAM_IDLE,
        LISTEN_STREAM_CONNECTION_BACKOFF,
        WRITE_STREAM_IDLE,
        WRITE_STREAM_CONNECTION_BACKOFF,
        HEALTH_CHECK_TIMEOUT,
        ONLINE_STATE_TIMEOUT,
        GARBAGE_COLLECTION,
        RETRY_TRANSACTION,
        CONNECTIVITY_ATTEMPT_TIMER,
        INDEX_BACKFILL
    }

    /** The tasks scheduled and not yet run or cancelled. */
    public final ArrayList<ScheduledTask> delayedTasks = new ArrayList<>();
    private Thread thread;
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        thread = new Thread(runnable, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs task on the queue's thread after the tasks already queued. */
    public void enqueueAndForget(Runnable task) {
        executor.execute(task);
    }

    /** Runs task on the queue's thread after delayMs, unless it is cancelled first. */
    public ScheduledTask enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
        // timerId is ignored in this stub, unlike Firestore, which keeps it on the delayed task.
        ScheduledTask delayed = new ScheduledTask(this, task);
        synchronized (delayed) {
            delayedTasks.add(delayed);
            delayed.second = executor.schedule(() -> {
                synchronized (delayed) {
                    if (delayed.second == null) {
                        return;
                    }
                    delayed.cancelScheduled();
                }
                task.run();
            }, delayMs, TimeUnit.MILLISECONDS);
        }
        return delayed;
    }

    /** Throws unless called on the queue's thread. */
    public void verifyIsCurrentThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("We are running on the wrong thread. Expected to be on the AsyncQueue thread "
                    + thread + " but was " + Thread.currentThread());
        }
    }
}
