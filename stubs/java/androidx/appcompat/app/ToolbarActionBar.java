// Stand-in for androidx.appcompat's ToolbarActionBar: an ActionBar that drives a Toolbar.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

/** Shows or hides the toolbar, its title and its up button; the up button reaches onOptionsItemSelected as android.R.id.home. */
public final class ToolbarActionBar extends ActionBar {
    /** The activity, which creates and prepares the toolbar's options menu. */
    public final Window.Callback mWindowCallback;
    private final Activity activity;
    private final Toolbar toolbar;
    private int options = DISPLAY_SHOW_HOME | DISPLAY_SHOW_TITLE;
    private Drawable upIndicator;
    private final CharSequence title;

    ToolbarActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.mWindowCallback = activity;
        this.toolbar = toolbar;
        this.title = activity.getTitle();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> {
            MenuItem home = new PopupMenu(activity, toolbar).getMenu().add(0, android.R.id.home, 0, title);
            activity.onMenuItemSelected(0, home);
        });
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void setDisplayOptions(int options) {
        this.options = options;
        toolbar.setTitle((options & DISPLAY_SHOW_TITLE) != 0 ? title : null);
        updateUpButton();
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        upIndicator = indicator;
        updateUpButton();
    }

    /** The toolbar's menu. */
    public Menu getMenu() {
        return toolbar.getMenu();
    }

    private void updateUpButton() {
        toolbar.setNavigationIcon((options & DISPLAY_HOME_AS_UP) != 0 ? upIndicator : null);
    }
}
