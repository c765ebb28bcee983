// Stand-in for a Mobile Ads SDK internal: the SDK flag registry; every flag keeps its default (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ag_2 {
    public static final xf_2 a = new xf_2("gads:sdk_core_location", "");
    public static final xf_2 h9 = new xf_2("gads:listener_on_ad_event", Boolean.FALSE);
    public static final xf_2 ia = new xf_2("gads:load_on_background_thread", Boolean.FALSE);
    public static final xf_2 Ea = new xf_2("gads:js_engine_timeout_ms", 10000L);

    private ag_2() {
    }

    /** Loads the flag values; here no server is asked, so the defaults stay. */
    public static void a(Context context) {
    }
}
