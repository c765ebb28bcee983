// Stand-in for the Firebase transport runtime's WorkScheduler: schedules an upload attempt for a delivery context.
package transport;

/** Schedules the upload of a context's events. */
public interface WorkScheduler {
    /** Schedules attempt number {@code attempt}; {@code force} schedules it even if one is pending. */
    void schedule(DeliveryContext context, int attempt, boolean force);
}
