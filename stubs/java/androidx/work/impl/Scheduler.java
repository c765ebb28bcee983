// Stand-in for androidx.work's Scheduler: schedules and cancels work specs.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

/** Something that runs work specs later. */
public interface Scheduler {
    void schedule(WorkSpec... specs);

    /**
     * The library's Scheduler also has hasLimitedSchedulingSlots.
     */
    void cancel(String workSpecId);
}
