// Stand-in for androidx.appcompat's ActionMode: a contextual mode whose callback builds, prepares and ends its menu.
package androidx.appcompat.view;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * The mode holds a title, a subtitle and a platform menu; no bar is drawn, so a click on an action
 * is the callback's onActionItemClicked with an item of {@link #getMenu()}. {@link #finish()} ends
 * the mode once.
 */
public class ActionMode {
    private final Activity activity;
    private final Callback callback;
    private final Menu menu;
    private CharSequence title;
    private CharSequence subtitle;
    private boolean finished;

    private ActionMode(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
    }

    /** Creates and prepares a mode for the activity, or returns null when the callback declines. */
    public static ActionMode start(Activity activity, Callback callback) {
        ActionMode mode = new ActionMode(activity, callback);
        if (!callback.onCreateActionMode(mode, mode.menu)) {
            return null;
        }
        callback.onPrepareActionMode(mode, mode.menu);
        return mode;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public Menu getMenu() {
        return menu;
    }

    public MenuInflater getMenuInflater() {
        return activity.getMenuInflater();
    }

    /** Lets the callback prepare the menu again. */
    public void invalidate() {
        if (!finished) {
            callback.onPrepareActionMode(this, menu);
        }
    }

    /** Ends the mode; the callback's onDestroyActionMode runs once. */
    public void finish() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }
    }

    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
