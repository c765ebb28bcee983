// Stand-in for the Firebase transport runtime's WorkInitializer: reschedules the stored contexts' uploads at start-up.
package app.sync;

import persistence.EventPersistence;
import transport.WorkScheduler;

/** The event store and the scheduler that start-up rescheduling uses. */
public final class StartupRescheduler {
    public final EventPersistence eventStore;
    public final WorkScheduler scheduler;

    public StartupRescheduler(EventPersistence eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
