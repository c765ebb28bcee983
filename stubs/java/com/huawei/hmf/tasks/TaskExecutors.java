// Stand-in for HMS Core Tasks' TaskExecutors: the executor that runs listeners on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final Executor UI_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }

    /** Posts each command to the main looper. */
    public static Executor uiThread() {
        return UI_THREAD;
    }
}
