// Stand-in for a Google Analytics for Firebase (measurement) internal: runs the scheduler's uploads.
package app.measurement.service;

/** Runs the scheduler's due uploads. */
public final class r0_2 {
    public final i4_2 a;

    public r0_2(i4_2 scheduler) {
        this.a = scheduler;
    }
}
