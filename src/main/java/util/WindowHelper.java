package util;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers of the custom gallery.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * Lets the window draw its own system bar backgrounds, so the navigation bar colour set next
     * is shown.
     */
    public static void configure(Window window) {
        // Adds the flag and keeps the flags already set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
