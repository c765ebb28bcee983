// Stand-in for a Google Analytics for Firebase (measurement) internal: a config holder.
package app.measurement.service;

/** A config handed to a merged listener. */
public final class ConfigHolder {
}
