// Stand-in for androidx.work's DelayedWorkTracker: hands delayed work to the scheduler when its time comes.
package delayed;

import androidx.work.impl.Scheduler;

/** The scheduler that delayed work is handed to. */
public final class DelayedWorkScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";

    public final Scheduler scheduler;

    public DelayedWorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
