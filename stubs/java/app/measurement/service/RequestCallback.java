// Stand-in for a Google Analytics for Firebase (measurement) internal: the callback of a measurement network request.
package app.measurement.service;

import java.io.IOException;
import java.util.Map;

/** Receives the result of a measurement network request. */
public interface RequestCallback {
    void onRequestComplete(String url, int status, IOException error, byte[] body, Map headers);
}
