// Stand-in for AndroidX's ResourcesCompat.FontCallback: told when a font resource has loaded or failed.
package widget;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
