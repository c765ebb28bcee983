// Stand-in for a Google Analytics for Firebase (measurement) internal: a measurement flag.
package app.measurement.service;

/** A measurement flag: its name and default; no override is stored on this host. */
public final class c0_2 {
    public final String name;
    private final Object defaultValue;

    public c0_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value; the override argument is ignored. */
    public Object a(Object override) {
        return defaultValue;
    }

    /** The flag's value. */
    public Object a() {
        return defaultValue;
    }

    public Object get(Object override) {
        return a(override);
    }
}
