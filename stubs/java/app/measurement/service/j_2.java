// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement database component.
package app.measurement.service;

/** The measurement database component. */
public final class j_2 {
    public final i4_2 scheduler;

    public j_2(i4_2 scheduler) {
        this.scheduler = scheduler;
    }

    /** Creates the component's state. */
    public void A() {
    }

    public Object b;

    public void I0() {
    }

    public void v() {
    }

    public void z() {
    }

    /** Whether trigger uris are stored; none are here. */
    public boolean j0() {
        return false;
    }

    /** The measurement database, opened in memory here. */
    public android.database.sqlite.SQLiteDatabase F() {
        if (database == null) {
            database = android.database.sqlite.SQLiteDatabase.create(null);
        }
        return database;
    }

    public j0 j() {
        return scheduler.j();
    }

    private android.database.sqlite.SQLiteDatabase database;
}
