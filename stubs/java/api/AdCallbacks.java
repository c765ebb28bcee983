// Stand-in for a Mobile Ads SDK internal (the ad listener an IAdListener binder forwards to), named by AdEventCallbackAdapter.
package api;

import com.google.android.gms.ads.LoadAdError;

public interface AdCallbacks {
    void onLoaded(LoadAdError error);

    void onOpened();

    void onClosed();

    void onImpression();

    void onLeftApplication();

    void onClicked();
}
