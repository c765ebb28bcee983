// Stand-in for a Google Analytics for Firebase (measurement) internal: the task that logs one event.
package app.measurement.service;

import android.os.Bundle;

/** Logs one event on the worker; with no measurement service here it only goes to the log. */
public final class LogEventTask implements Runnable {
    public final Object listener;
    public final String appId;
    public final String eventName;
    public final Bundle params;

    public LogEventTask(Object listener, String appId, String eventName, Bundle params) {
        this.listener = listener;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        new Logger().verbose.log(appId, eventName, "Logging event. app id, name");
    }
}
