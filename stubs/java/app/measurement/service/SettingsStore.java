// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement settings store.
package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement's stored settings. */
public final class SettingsStore {
    private final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
