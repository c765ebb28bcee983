// Stand-in for material's AppBarLayout: a vertical layout for the screen's top bar, with the inset state its window-insets listener keeps.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    /** The insets last applied while the bar fits system windows, or null; WindowInsetsCompat in the library. */
    public Object lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The top window inset (the status bar) while insets are applied, else 0. */
    public int getTopInset() {
        WindowInsets insets = getRootWindowInsets();
        // Reads root window insets; the library reads lastInsets instead.
        return lastInsets != null && insets != null ? insets.getSystemWindowInsetTop() : 0;
    }
}
