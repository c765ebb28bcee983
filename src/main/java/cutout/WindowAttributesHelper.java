package cutout;

import android.view.WindowManager;

/**
 * Window attributes that exist only on newer Android versions; callers check the version first.
 */
public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    /**
     * Lets a full-screen window lay out into the display cutout on the short edges (API 28+). The
     * attributes are changed in place and take effect on the window's next layout.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        // The field exists only from API 28 on; reading it on an older version fails at run time.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
