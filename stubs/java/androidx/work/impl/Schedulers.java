// Stand-in for androidx.work's Schedulers: hands the database's eligible work to every scheduler.
package androidx.work.impl;

import androidx.work.Configuration;

import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    /**
     * Hands eligible work specs to the schedulers. The WorkDatabase here is Room's abstract base
     * and stores no work specs, so there is nothing to hand over.
     */
    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
    }
}
