// Stand-in for a Google Analytics for Firebase (measurement) internal: the consent types.
package app.measurement.service;

/** The consent types, in the order they are stored. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
