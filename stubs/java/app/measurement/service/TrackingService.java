// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement component owner.
package app.measurement.service;

/** The engagement component's owner; flushPending runs its pending work. */
public final class TrackingService {
    public void flushPending() {
    }
}
