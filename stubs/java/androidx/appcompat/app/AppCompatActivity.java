// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity with appcompat's calls.
package androidx.appcompat.app;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    /** The delegate that keeps this activity's support action bar. */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    /** The action bar set with {@link #setSupportActionBar}, or null. */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    /**
     * Starts a contextual action mode: the callback creates and prepares its menu, and
     * {@link ActionMode#finish()} ends it. Returns null when the callback declines.
     */
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return ActionMode.start(this, callback);
    }
}
