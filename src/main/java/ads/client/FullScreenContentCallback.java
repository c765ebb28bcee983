/*
 * Declares the five full-screen events a binder peer can report; only failed-to-show carries
 * AdEventData.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenContentCallback extends IInterface {
    void onAdFailedToShow(AdEventData adEventData);
    void onAdImpression();
    void onAdDismissed();
    void onAdShown();
    void onAdClicked();
}
