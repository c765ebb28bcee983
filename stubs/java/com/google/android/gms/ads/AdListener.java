// Stand-in for the Mobile Ads SDK's AdListener: the events of a banner or native ad load.
package com.google.android.gms.ads;

/**
 * The SDK also has onAdLoaded, onAdOpened, onAdClicked and onAdImpression; this stub has none.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    /** Older SDKs reported only the error code; the default of the newer callback forwards it. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }
}
