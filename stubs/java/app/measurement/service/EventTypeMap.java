// Stand-in for a Google Analytics for Firebase (measurement) internal: the log-level switch map.
package app.measurement.service;

/** Maps a log level's ordinal to its branch (1 debug, 2 error, 3 warning, 4 verbose, else info). */
public final class EventTypeMap {
    public static final int[] levelMap = {0, 1, 2, 3, 4, 5};

    private EventTypeMap() {
    }
}
