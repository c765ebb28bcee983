// Stand-in for two merged library helpers named by library branches of WrapperAdapter, ActivityResultCallback and ViewBinder: Firestore's debug logger and zip4j's text check.
package app.holder2;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    /** Whether text is neither null nor empty. */
    public static boolean hasText(String text) {
        return text != null && text.length() > 0;
    }

    /** Logs message, formatted with args, under tag; level 1 is debug, others warn. */
    public static void log(int level, String tag, String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (level == 1) {
            Log.d(tag, text);
        } else {
            Log.w(tag, text);
        }
    }

    /** Logs message, formatted with args, under tag at debug level. */
    public static void debug(String tag, String message, Object... args) {
        log(1, tag, message, args);
    }
}
