// Stand-in for an obfuscated Mobile Ads SDK internal: a stage provider of the ad request pipeline
// (x builds the URL, y runs the HTTP request), merged with the SDK's warning log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class vn {
    public static final vn x = new vn();
    public static final vn y = new vn();

    private vn() {
    }

    /** Logs a warning under tag. */
    public static void x(String tag, String message) {
        Log.w(tag, message);
    }
}
