// Stand-in for AndroidX's ResourcesCompat.loadFont: loads a font resource and tells the callback.
package font;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import widget.FontCallback;

public final class FontLoader {
    /** ResourcesCompat's FAIL_REASON_FONT_LOAD_ERROR. */
    private static final int FONT_LOAD_ERROR = -3;

    private FontLoader() {
    }

    /** The font of resource id, or null when it can't be loaded. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface;
        try {
            typeface = resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        // Without a callback a failure returns null; ResourcesCompat throws unless cache-only.
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface);
            } else {
                callback.onFontRetrievalFailed(FONT_LOAD_ERROR);
            }
        }
        return typeface;
    }
}
