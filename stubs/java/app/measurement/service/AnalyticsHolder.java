// Stand-in for a Google Analytics for Firebase (measurement) internal: a component that hands out the logger.
package app.measurement.service;

/** A measurement component that hands out the measurement logger. */
public final class AnalyticsHolder {
    private final Logger logs = new Logger();

    public Logger logs() {
        return logs;
    }
}
