// Stand-in for a Mobile Ads SDK internal: the SDK's logger (tag "Ads").
package p7;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
