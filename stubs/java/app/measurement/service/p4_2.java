// Stand-in for a Google Analytics for Firebase (measurement) internal: the utilities component.
package app.measurement.service;

/** The measurement utilities component. */
public final class p4_2 {
    public void v() {
    }

    /** Whether the app may register triggers: 1 when it may; here it may not. */
    public long G0() {
        return 0L;
    }
}
