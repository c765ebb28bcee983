package prefs;

import android.content.SharedPreferences;

/**
 * The app's own settings file (language, first run), built by MyApplication.getPreferences.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    /** Stores one boolean setting. */
    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean(key, value);
        // apply() changes the value in memory at once and writes the file in the background,
        // without reporting a failed write.
        editor.apply();
    }
}
