// Stand-in for the Realtime Database's log wrapper, named by MultiTaskRunnable's library branch (kind 13): logs a component's debug lines.
package logging;

import android.util.Log;

public class ComponentLogger {
    public final String component;

    public ComponentLogger(String component) {
        this.component = component;
    }

    /** Logs message with an optional failure. */
    public void log(String message, Throwable failure) {
        Log.d(component, message, failure);
    }
}
