// Stand-in for a Google Analytics for Firebase (measurement) internal: a consent state.
package app.measurement.service;

/** A consent state: the storage grants it carries. */
public final class ConsentState {
}
