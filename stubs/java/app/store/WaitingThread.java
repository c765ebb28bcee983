// Stand-in for Apache HttpClient's WaitingThread: a caller waiting for a pooled connection, woken through its condition.
package app.store;

import java.util.Date;
import java.util.concurrent.locks.Condition;

public final class WaitingThread {
    public final Condition condition;
    /** The waiting thread, while it waits. */
    public Thread thread;

    public WaitingThread(Condition condition) {
        this.condition = condition;
    }

    /** Waits until woken or until deadline (none when null); false when the deadline passed. */
    public boolean await(Date deadline) throws InterruptedException {
        // HttpClient's throws when a second thread waits or after an abort; this does not.
        thread = Thread.currentThread();
        try {
            if (deadline != null) {
                return condition.awaitUntil(deadline);
            }
            condition.await();
            return true;
        } finally {
            thread = null;
        }
    }
}
