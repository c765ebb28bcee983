// Stand-in for Cloud Firestore's Executors: the executor that runs a task at once on the calling thread.
package util;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor DIRECT = Runnable::run;

    private ExecutorHolder() {
    }
}
