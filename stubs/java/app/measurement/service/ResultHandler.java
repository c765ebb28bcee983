// Stand-in for a Google Analytics for Firebase (measurement) internal: the log-message handler.
package app.measurement.service;

/** Marks a handler of the measurement's internal log messages. */
public interface ResultHandler {
}
