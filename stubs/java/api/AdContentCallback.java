// Stand-in for a Mobile Ads SDK internal (full-screen ad load and content callbacks merged), named by AdLoadCallbackStub and FullScreenContentCallbackStub.
package api;

import com.google.android.gms.ads.LoadAdError;

public interface AdContentCallback {
    void onLoaded(Object ad);

    void onLoadFailed(LoadAdError error);

    void onShown();

    void onShowFailed();

    void onDismissed();
}
