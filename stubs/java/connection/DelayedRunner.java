// Stand-in for a library internal named by MultiTaskRunnable's library branch (kind 22): holds the task scheduled to run next.
package connection;

public class DelayedRunner {
    public Runnable pendingTask;
}
