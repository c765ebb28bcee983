// Stand-in for a Google Analytics for Firebase (measurement) internal: the session component.
package app.measurement.service;

/** The measurement session component. */
public final class SessionState {
}
