// Stand-in for a Google Analytics for Firebase (measurement) internal: a delayed task.
package app.measurement.service;

import android.os.Handler;
import android.os.Looper;

/** A task that runs execute on the main looper after a delay; scheduling again replaces the pending run. */
public abstract class DelayedRunnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable run = this::execute;

    /** components: the measurement components the task belongs to. */
    public DelayedRunnable(Object components) {
    }

    public abstract void execute();

    public void schedule(long delayMs) {
        cancel();
        handler.postDelayed(run, Math.max(0L, delayMs));
    }

    public void cancel() {
        handler.removeCallbacks(run);
    }
}
