// Stand-in for a Google Analytics for Firebase (measurement) internal: the error-event handler.
package app.measurement.service;

import android.os.Bundle;

/** Takes error events reported to the measurement API. */
public interface EventHandler {
    void logErrorEvent(String appId, String eventName, Bundle bundle);
}
