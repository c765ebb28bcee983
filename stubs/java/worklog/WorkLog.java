// Stand-in for androidx.work's Logger (its logcat logger): WorkManager's log lines at or above a minimum level.
package worklog;

import android.util.Log;

/** Logs to logcat the lines at or above minLevel (Log.DEBUG by default). */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog(Log.DEBUG);

    public final int minLevel;

    public WorkLog(int minLevel) {
        this.minLevel = minLevel;
    }

    /** WorkManager's log tag for tag: "WM-" + tag, cut to logcat's 23 characters. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (this.minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (this.minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void errorWithCause(String tag, String message, Throwable cause) {
        if (this.minLevel <= Log.ERROR) {
            Log.e(tag, message, cause);
        }
    }
}
