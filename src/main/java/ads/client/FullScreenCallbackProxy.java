/*
 * Caller-side FullScreenContentCallback over an IBinder that sends each event to p3 as a numbered
 * call. Failed-to-show is code 1, with its AdEventData written into the parcel from t1. Dismissed
 * is 2, shown 3, impression 4 and clicked 5; these are the codes FullScreenContentCallbackStub.W3
 * accepts.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.dc_2;

public final class FullScreenCallbackProxy extends bc_2 implements FullScreenContentCallback {

    @Override
    public final void onAdFailedToShow(AdEventData adEventData) {
        Parcel parcel = t1();
        dc_2.c(parcel, adEventData);
        p3(1, parcel);
    }

    @Override
    public final void onAdImpression() {
        p3(4, t1());
    }

    @Override
    public final void onAdDismissed() {
        p3(2, t1());
    }

    @Override
    public final void onAdShown() {
        p3(3, t1());
    }

    @Override
    public final void onAdClicked() {
        p3(5, t1());
    }

    public FullScreenCallbackProxy(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }
}
