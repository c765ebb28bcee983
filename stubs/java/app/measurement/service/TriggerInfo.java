// Stand-in for a Google Analytics for Firebase (measurement) internal: a trigger to register.
package app.measurement.service;

/** A trigger to register: its id and the time it was made. */
public final class TriggerInfo {
    public final int id;
    public final Long data;

    public TriggerInfo(int id, Long data) {
        this.id = id;
        this.data = data;
    }
}
