// Stand-in for a Google Analytics for Firebase (measurement) internal: the event-logging client.
package app.measurement.service;

import android.os.Bundle;

/** Logs events and user properties; with no measurement service here they go to the log. */
public final class MeasurementClient {
    private final Logger logger;

    public MeasurementClient(Logger logger) {
        this.logger = logger;
    }

    public void logInternalEvent(String origin, String name, Bundle params) {
        logger.verbose.log(name, params, "Logging event. origin, name, params");
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        logInternalEvent(origin, name, params);
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
        logger.verbose.log(name, value, "Setting user property. name, value");
    }
}
