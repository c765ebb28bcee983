// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement logger and its value wrapper.
package app.measurement.service;

/** The measurement logger as the trigger registration uses it. */
public class Logger2 extends Logger {
    public final EventSink warn = warning;

    /** Wraps a value that is logged as is. */
    public static LogValue value(Object value) {
        return new LogValue(value);
    }
}
