// Stand-in for a Google Analytics for Firebase (measurement) internal: a screen the app showed.
package app.measurement.service;

/** A screen the app showed: its name, class and id. */
public final class ScreenInfo {
    public final String name;
    public final String className;
    public final long id;

    public ScreenInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
