// Stand-in for the Mobile Ads SDK's MobileAds: start-up and the global request configuration.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** Nothing to start here: no ad service is reachable. */
    public static void initialize(Context context) {
    }

    /**
     * Stored but never read; the SDK also has getRequestConfiguration.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
