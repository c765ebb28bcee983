// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: the events of a shown full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
