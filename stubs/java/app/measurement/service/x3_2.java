// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement timer.
package app.measurement.service;

/** The engagement timer. */
public final class x3_2 {
    /** Stops the timer. */
    public void a() {
    }
}
