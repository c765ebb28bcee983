// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement flag table.
package app.measurement.service;

/** The measurement flags with their defaults. */
public final class y_2 {
    public static final c0_2 O0 = new c0_2("measurement.client.ad_id_consent_fix", Boolean.TRUE);
    public static final c0_2 h1 = new c0_2("measurement.rb.attribution.client2", Boolean.FALSE);
    public static final c0_2 i0 = new c0_2("measurement.rb.max_trigger_uris_queried_at_once", 0L);

    private y_2() {
    }
}
