// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload scheduler options.
package app.measurement.service;

/** The options the upload scheduler is created with. */
public final class l4_2 {
}
