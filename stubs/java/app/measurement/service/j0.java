// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement logger.
package app.measurement.service;

import android.util.Log;

/** The measurement logger under its obfuscated name: g error, j/n warning and info, m/o verbose. */
public final class j0 {
    public final EventSink g = new EventSink(Log.ERROR);
    public final EventSink j = new EventSink(Log.WARN);
    public final EventSink n = new EventSink(Log.INFO);
    public final EventSink m = new EventSink(Log.VERBOSE);
    public final EventSink o = new EventSink(Log.VERBOSE);
}
