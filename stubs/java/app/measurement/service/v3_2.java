// Stand-in for a Google Analytics for Firebase (measurement) internal: the activity-lifecycle tracker.
package app.measurement.service;

/** The activity-lifecycle tracker. */
public final class v3_2 {
    /** The measurement core (an m1_2). */
    public Object b;
    public boolean e;
    public y3_2 g = new y3_2();
    private final j0 log = new j0();
    private final StoredPreferences preferences = new StoredPreferences();
    private final i2_2 triggers = new i2_2();

    public void v() {
    }

    public j0 j() {
        return log;
    }

    public StoredPreferences t() {
        return preferences;
    }

    public i2_2 w() {
        return triggers;
    }
}
