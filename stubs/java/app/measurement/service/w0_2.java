// Stand-in for a Google Analytics for Firebase (measurement) internal: a stored long setting.
package app.measurement.service;

/** A stored long setting. */
public final class w0_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }

    public void set(long value) {
        b(value);
    }
}
