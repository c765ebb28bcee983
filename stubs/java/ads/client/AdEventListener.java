// Stand-in for a Mobile Ads SDK internal: the base of the client-side ad listeners, with one
// method for each ad event.
package ads.client;

public abstract class AdEventListener {
    public abstract void onAdLoaded(AdEventData data);

    public abstract void onAdFailedToLoad(int error);

    public abstract void onAdDisplayed();

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    public abstract void onAdImpression();

    public abstract void onAdLeftApplication();

    public abstract void onAdSkipped();

    public abstract void onAdTapped();
}
