// Stand-in for a Google Analytics for Firebase (measurement) internal: one log level of the measurement logger.
package app.measurement.service;

import android.util.Log;

/**
 * One level of the measurement log: each call formats the message with its arguments and writes
 * it to logcat under the "FA" tag when that level is loggable.
 */
public final class EventSink {
    public final int priority;

    public EventSink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void log(Object arg, String message) {
        write(message, arg);
    }

    public void log(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }

    public void logValue(Object arg, String message) {
        write(message, arg);
    }

    public void logWithArg(Object arg, String message) {
        write(message, arg);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }

    public void g(String message) {
        write(message);
    }

    public void f(Object arg, String message) {
        write(message, arg);
    }

    public void e(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    private void write(String message, Object... args) {
        if (!Log.isLoggable("FA", priority)) {
            return;
        }
        StringBuilder text = new StringBuilder(message);
        String separator = ": ";
        for (Object arg : args) {
            text.append(separator).append(arg);
            separator = ", ";
        }
        Log.println(priority, "FA", text.toString());
    }
}
