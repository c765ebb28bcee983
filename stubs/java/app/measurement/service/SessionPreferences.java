// Stand-in for a Google Analytics for Firebase (measurement) internal: the session settings.
package app.measurement.service;

public final class SessionPreferences extends StoredPreferences {
}
