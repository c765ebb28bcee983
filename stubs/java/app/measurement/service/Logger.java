// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement logger with its levels.
package app.measurement.service;

import android.util.Log;

/** The measurement logger: one EventSink per level. */
public class Logger {
    public final EventSink error = new EventSink(Log.ERROR);
    public final EventSink errors = error;
    public final EventSink serviceError = new EventSink(Log.ERROR);
    public final EventSink remoteError = new EventSink(Log.ERROR);
    public final EventSink warning = new EventSink(Log.WARN);
    public final EventSink serviceWarning = new EventSink(Log.WARN);
    public final EventSink remoteWarning = new EventSink(Log.WARN);
    public final EventSink info = new EventSink(Log.INFO);
    public final EventSink debug = new EventSink(Log.DEBUG);
    public final EventSink verbose = new EventSink(Log.VERBOSE);
}
