// Stand-in for the Firebase transport runtime's EventStoreConfig: how old an event may get before it is cleaned up.
package persistence;

/** The event store's settings. */
public final class EventStoreConfig {
    public final long cleanUpAgeMs;

    public EventStoreConfig(long cleanUpAgeMs) {
        this.cleanUpAgeMs = cleanUpAgeMs;
    }
}
