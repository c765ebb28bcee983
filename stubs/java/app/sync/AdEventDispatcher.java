// Stand-in for the Firebase transport runtime's Uploader: the stores and scheduler its upload steps work on.
package app.sync;

import persistence.EventPersistence;
import persistence.HealthMetricsSource;
import transport.WorkScheduler;

/** The uploader's event store, drop-count store and retry scheduler. */
public final class AdEventDispatcher {
    public final EventPersistence eventStore;
    public final HealthMetricsSource metricsStore;
    public final WorkScheduler scheduler;

    public AdEventDispatcher(EventPersistence eventStore, HealthMetricsSource metricsStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
        this.scheduler = scheduler;
    }
}
