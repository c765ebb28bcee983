/*
 * Caller-side LiteSdkInfo over an IBinder. Both queries pass a code and the parcel from t1 to M2,
 * read one value from the returned reply and recycle the reply before returning that value.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.nm;

public final class LiteSdkInfoProxy extends bc_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        // Code 1 answers with a LiteSdkVersion, read from the reply using LiteSdkVersion.CREATOR.
        Parcel reply = M2(1, t1());
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) dc_2.a(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return liteSdkVersion;
    }

    @Override
    public final nm getAdapterCreator() {
        Parcel reply = M2(2, t1());
        // Code 2 answers with a strong binder, which lm.X3 turns into the returned nm.
        nm adapterCreator = lm.X3(reply.readStrongBinder());
        reply.recycle();
        return adapterCreator;
    }
}
