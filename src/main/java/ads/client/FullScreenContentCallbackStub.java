/*
 * Receiving side of FullScreenContentCallback that forwards events to an AdContentCallback fixed
 * at construction. Failed-to-show becomes onShowFailed, dismissed becomes onDismissed and shown
 * becomes onShown. Every forward is skipped while the callback is null. Impression and click
 * events are accepted but have empty handlers.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.dc_2;

import api.AdContentCallback;

public final class FullScreenContentCallbackStub extends cc_2 implements FullScreenContentCallback {

    public final AdContentCallback callback;

    public FullScreenContentCallbackStub(AdContentCallback contentCallback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = contentCallback;
    }

    @Override
    public final void onAdFailedToShow(AdEventData adEventData) {
        // The AdEventData is ignored; only the fact of the failure reaches the callback.
        AdContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            contentCallback.onShowFailed();
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
        AdContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            contentCallback.onDismissed();
        }
    }

    @Override
    public final void onAdShown() {
        AdContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            contentCallback.onShown();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        // Code 1 takes an AdEventData from the parcel, 2 dismisses and 3 shows. Codes 4 and 5
        // write the no-exception marker and return true but call nothing, matching the empty
        // onAdImpression and onAdClicked. Any other code returns false.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4 && code != 5) {
                        return false;
                    }
                } else {
                    onAdShown();
                }
            } else {
                onAdDismissed();
            }
        } else {
            AdEventData adEventData = (AdEventData) dc_2.a(parcel, AdEventData.CREATOR);
            dc_2.b(parcel);
            onAdFailedToShow(adEventData);
        }
        reply.writeNoException();
        return true;
    }
}
