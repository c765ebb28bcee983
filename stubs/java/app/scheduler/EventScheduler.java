// Stand-in for the Firebase transport runtime's DefaultScheduler: stores an event and schedules its upload.
package app.scheduler;

import java.util.Map;
import java.util.logging.Logger;

import app.runtime.TransportBackend;
import app.sync.SyncGuard;
import persistence.EventPersistence;
import transport.WorkScheduler;

/** The registered backends, the guarded event store and the upload scheduler. */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");

    public final Map<String, TransportBackend> backendRegistry;
    public final SyncGuard guard;
    public final EventPersistence eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Map<String, TransportBackend> backendRegistry, SyncGuard guard, EventPersistence eventStore,
            WorkScheduler workScheduler) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
