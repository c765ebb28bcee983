package config;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * App-wide flags and small helpers. isPurchased is the one premium flag: it is set only by the
 * app's purchase path (the splash purchase check and the premium page's acknowledged purchase) and
 * read wherever ads are skipped or premium content is unlocked.
 */
public final class AppFlags {

    /** True while the user owns the premium purchase: no ads, premium content unlocked. */
    public static boolean isPurchased;

    private AppFlags() {
    }

    /** A new Volley request queue for the given context. */
    public static RequestQueue getRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    /** Converts dp to whole pixels with the context's display density. */
    public static int dpToPx(Context context, int dp) {
        // For example, 1 dp at density 2.75 is 2.75, which rounds to 3 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
