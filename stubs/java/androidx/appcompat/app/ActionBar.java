// Stand-in for androidx.appcompat's ActionBar: the activity's bar, here always backed by a Toolbar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public abstract class ActionBar {
    public static final int DISPLAY_SHOW_HOME = 2;
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_TITLE = 8;

    public abstract void show();

    public abstract void hide();

    public abstract void setDisplayOptions(int options);

    public abstract void setHomeAsUpIndicator(Drawable indicator);
}
