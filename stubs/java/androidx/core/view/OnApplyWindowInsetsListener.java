// Stand-in for androidx.core's OnApplyWindowInsetsListener: takes over how a view applies window insets.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {

    /** Returns the insets left for the view's children. */
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
