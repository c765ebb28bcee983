package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored ad consent: key "consentGiven" is written by the splash screen once the consent SDK
 * allows ads, and read through MyApplication.getConsentStatus.
 */
public class ConsentPreference {
    public SharedPreferences sharedPreferences;

    /** A consent store on the app's default preferences. */
    public static ConsentPreference create(Context context) {
        ConsentPreference consentPreference = new ConsentPreference();
        // The application context lets the store outlive the activity it was created from.
        consentPreference.sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return consentPreference;
    }
}
