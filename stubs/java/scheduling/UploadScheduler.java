// Stand-in for Firebase datatransport's JobInfoScheduler: schedules uploads of the stored events with the system's job scheduler.
package scheduling;

import android.content.Context;

public final class UploadScheduler {
    public final EventStore eventStore;
    public final SchedulerConfig config;
    public final Context context;

    public UploadScheduler(EventStore eventStore, SchedulerConfig config, Context context) {
        this.eventStore = eventStore;
        this.config = config;
        this.context = context;
    }
}
