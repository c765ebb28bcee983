// Stand-in for an obfuscated Mobile Ads SDK internal: an ad click listener with the ad's click
// settings (g.f: clicks are handled by the ad).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class fr implements hr {
    public final Settings g = new Settings();

    /** Handles a click on url; no ad is served here, so nothing opens. */
    public void a(String url, Map<String, String> params, int source) {
    }

    public static final class Settings {
        public boolean f;
    }
}
