// Stand-in for a Google Analytics for Firebase (measurement) internal: the app metadata of a service call.
package app.measurement.service;

/** The app metadata sent with a service call. */
public final class q4_2 {
}
