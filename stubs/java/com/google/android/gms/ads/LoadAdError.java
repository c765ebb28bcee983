// Stand-in for the Mobile Ads SDK's LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {

    /**
     * The SDK's constructor also takes a ResponseInfo; this stub has none.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * No ad service is reachable here: the stand-in loaders end every load with this no-fill error
     * (code 3), posted to the main looper as the SDK posts its load callbacks.
     */
    public static void postNoFill(Consumer<LoadAdError> failure) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(error));
    }
}
