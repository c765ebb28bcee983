// Stand-in for a Google Analytics for Firebase (measurement) internal: the event listener of the measurement API.
package app.measurement.service;

import android.os.Bundle;

/** Takes the events logged through the measurement API. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);

    /** Logs with the event's time and flags; the default hands on origin, name and params. */
    default void logEvent(String origin, String name, Bundle params, boolean checkLimits, boolean fromApp, long time) {
        logEvent(origin, name, params);
    }
}
