/*
 * Receiving side of AdClickListener. W3 accepts only code 1. For that code it runs onAdClicked,
 * which forwards to the AdClickHandler given at construction, and then writes the no-exception
 * marker into the reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.cc_2;

public final class AdClickListenerStub extends cc_2 implements AdClickListener {
    public final AdClickHandler handler;

    public AdClickListenerStub(AdClickHandler adClickHandler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.handler = adClickHandler;
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        // Any other code returns false and leaves the reply untouched.
        if (code != 1) {
            return false;
        }
        onAdClicked();
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClicked() {
        this.handler.onClicked();
    }
}
