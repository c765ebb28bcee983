// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement logger as the core component holds it.
package app.measurement.service;

import android.util.Log;

public class MeasurementLogger extends Logger {
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}
