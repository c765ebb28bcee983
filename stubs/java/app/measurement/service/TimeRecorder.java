// Stand-in for a Google Analytics for Firebase (measurement) internal: records a time.
package app.measurement.service;

/** Keeps the last time it was given. */
public final class TimeRecorder {
    public long time;

    public void recordTime(long time) {
        this.time = time;
    }

    public void record(long time) {
        recordTime(time);
    }
}
