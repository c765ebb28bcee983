// Stand-in for an obfuscated Mobile Ads SDK internal: an ad response's signal collector (b), and
// the helper that adds signals to a click URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class oa_2 {
    public Signals b;

    /** uri with the signals added as its "ms" parameter. */
    public static Uri d(Uri uri, String signals) throws pa {
        if (uri.isOpaque()) {
            throw new pa("Cannot add signals to an opaque URI");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    /** Collects the signals sent with an ad click; none are collected on this host. */
    public static class Signals {
        /** A touch on the ad; not recorded here. */
        public void a(MotionEvent event) {
        }

        /** The collected signals, encoded; empty here. */
        public String e(Context context) {
            return "";
        }
    }
}
