/*
 * Receiving side of AdLoadCallback that turns incoming codes into AdContentCallback calls. Code 1
 * gives the stored payload to onLoaded. Code 2 takes an AdEventData from the incoming parcel and
 * reports its toCallbackValue() through onLoadFailed. The callback and payload are both fixed at
 * construction.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.dc_2;

import api.AdContentCallback;

public final class AdLoadCallbackStub extends cc_2 implements AdLoadCallback {

    public final AdContentCallback callback;
    public final Object payload;

    public AdLoadCallbackStub(AdContentCallback contentCallback, Object obj) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = contentCallback;
        this.payload = obj;
    }

    @Override
    public final void onLoadSuccess() {
        AdContentCallback contentCallback = this.callback;
        // Success is delivered only when both the callback and the payload are present; a null
        // payload drops it silently.
        if (contentCallback == null || this.payload == null) {
            return;
        }
        contentCallback.onLoaded(this.payload);
    }

    @Override
    public final void onAdLoadedResponse(AdEventData adEventData) {
        AdContentCallback contentCallback = this.callback;
        if (contentCallback != null) {
            // This path calls onLoadFailed, not onLoaded.
            contentCallback.onLoadFailed(adEventData.toCallbackValue());
        }
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdEventData adEventData = (AdEventData) dc_2.a(parcel, AdEventData.CREATOR);
            dc_2.b(parcel);
            onAdLoadedResponse(adEventData);
        } else {
            onLoadSuccess();
        }
        // The marker is written only after dispatch, so an exception thrown by the callback
        // propagates before the reply is filled.
        reply.writeNoException();
        return true;
    }
}
