package ui;

import android.content.Context;
import android.widget.TextView;

/**
 * Text helpers of the editor's header.
 */
public final class TextHelper {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private TextHelper() {
    }

    /**
     * Shows the string resource resId, in the context's language, in view.
     */
    public static void setString(Context context, int resId, TextView view) {
        // getString resolves resId against the context's configuration, so that context's locale
        // decides the language.
        view.setText(context.getString(resId));
    }
}
