// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement flags.
package app.measurement.service;

/** The engagement flags. */
public final class ContactClickListener {
    /** How often engagement is recorded while the app is in front, in ms. */
    public static final c0_2 engagementInterval = new c0_2("measurement.engagement_interval", 3600000L);

    private ContactClickListener() {
    }
}
