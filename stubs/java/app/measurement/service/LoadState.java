// Stand-in for a Google Analytics for Firebase (measurement) internal: a stored consent value.
package app.measurement.service;

/** A stored consent value. */
public enum LoadState {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
