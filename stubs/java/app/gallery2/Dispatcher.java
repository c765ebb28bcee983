// Stand-in for two merged library types named by ItemTextBinding's library branches: WorkManager's task executor (its serial background executor) and a Mobile Ads SDK holder of a receiver.
package app.gallery2;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Dispatcher implements TaskExecutor {
    private final Executor background = Executors.newSingleThreadExecutor();
    /** The ads role's receiver. */
    public Object receiver;

    /** Runs task on the background thread, after the ones queued before it. */
    public void execute(Runnable task) {
        background.execute(task);
    }
}
