// Stand-in for a Google Analytics for Firebase (measurement) internal: reports activity times.
package app.measurement.service;

/** Keeps the time of the last activity it was told about. */
public final class ActivityReporter {
    public long lastActivity;

    public void onActivity(long elapsedRealtime) {
        lastActivity = elapsedRealtime;
    }
}
