// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload settings.
package app.measurement.service;

/** The scheduler's settings. */
public final class c1_2 {
}
