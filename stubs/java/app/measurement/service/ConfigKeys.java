// Stand-in for a Google Analytics for Firebase (measurement) internal: the trigger-registration flags.
package app.measurement.service;

/** The trigger-registration flags. */
public final class ConfigKeys {
    public static final c0_2 TRIGGER_RETRY = new c0_2("measurement.rb.attribution.retry_disposition", Boolean.FALSE);
    public static final c0_2 TRIGGER_ERROR_CLASSIFY = new c0_2("measurement.rb.attribution.improved_retry", Boolean.FALSE);

    private ConfigKeys() {
    }
}
