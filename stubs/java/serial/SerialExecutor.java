// Stand-in for Guava's SequentialExecutor, named by MultiTaskRunnable's library branch (kind 3): runs submitted tasks one at a time in order on a delegate executor.
package serial;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SerialExecutor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    /** Tasks waiting to run; also the lock for state. */
    public final Deque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    public int state = 1;
    /** How many drains have started. */
    public long runCount;
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
}
