// Stand-in for a Google Analytics for Firebase (measurement) internal: a value passed to the measurement log.
package app.measurement.service;

public final class LogValue {
    public final Object value;

    public LogValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
