// Stand-in for androidx.appcompat's AppCompatDelegate: keeps an activity's support action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private static boolean compatVectorFromResourcesEnabled;

    private final Activity activity;
    private ActionBar actionBar;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Lets vector drawables be loaded from resources on old platforms; a flag only here. */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    /** Makes the toolbar this activity's action bar; null removes it. */
    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = toolbar == null ? null : new ToolbarActionBar(activity, toolbar);
    }
}
