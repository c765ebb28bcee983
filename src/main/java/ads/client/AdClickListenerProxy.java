/*
 * Caller-side AdClickListener over an IBinder. onAdClicked hands transaction code 1 and the parcel
 * from t1 to p3, which is the only code AdClickListenerStub.W3 accepts. The descriptor and kind
 * are passed straight to bc_2.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.bc_2;

public final class AdClickListenerProxy extends bc_2 implements AdClickListener {
    public AdClickListenerProxy(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }

    @Override
    public final void onAdClicked() {
        p3(1, t1());
    }
}
