// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement recorder.
package app.measurement.service;

/** The engagement recorder of the lifecycle tracker. */
public final class y3_2 {
    /** The engagement timer (an x3_2). */
    public Object c = new x3_2();
    public long lastEngagement;

    /** Records engagement up to time; returns whether it was recorded. */
    public boolean a(long time, boolean force, boolean skipEvent) {
        lastEngagement = time;
        return true;
    }
}
