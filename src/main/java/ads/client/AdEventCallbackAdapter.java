/*
 * Translates AdEventListener events into calls on an AdCallbacks, and forwards nothing while that
 * callback is null. Loaded events pass on data.toCallbackValue(), and tapped events arrive as
 * onClicked. Failed-to-load, displayed and skipped events are dropped without any call.
 */
package ads.client;

import api.AdCallbacks;

public final class AdEventCallbackAdapter extends AdEventListener {
    public final AdCallbacks callback;

    public AdEventCallbackAdapter(AdCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(AdEventData data) {
        AdCallbacks callback = this.callback;
        if (callback != null) {
            // data is dereferenced without a check, so a null AdEventData with a callback set
            // throws NullPointerException.
            callback.onLoaded(data.toCallbackValue());
        }
    }

    @Override
    public final void onAdFailedToLoad(int error) {
    }

    @Override
    public final void onAdDisplayed() {
    }

    @Override
    public final void onAdOpened() {
        AdCallbacks callback = this.callback;
        if (callback != null) {
            callback.onOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        AdCallbacks callback = this.callback;
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public final void onAdImpression() {
        AdCallbacks callback = this.callback;
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdCallbacks callback = this.callback;
        if (callback != null) {
            callback.onLeftApplication();
        }
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onAdTapped() {
        // A tap reaches the callback as onClicked.
        AdCallbacks callback = this.callback;
        if (callback != null) {
            callback.onClicked();
        }
    }
}
