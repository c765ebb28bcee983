/*
 * Receiving side of LiteSdkInfo, plus asInterface for turning an IBinder into a LiteSdkInfo. W3
 * answers code 1 with getLiteSdkVersion and code 2 with getAdapterCreator, writing the
 * no-exception marker before the result.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.nm;

public abstract class LiteSdkInfoStub extends cc_2 implements LiteSdkInfo {
    public LiteSdkInfoStub(String descriptor) {
        super(descriptor);
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when it lives in this process. That object is
        // used directly, and any other binder is wrapped in a LiteSdkInfoProxy with the same
        // descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        // The marker must precede the result so the reading side finds them in that order. Codes
        // other than 1 and 2 return false.
        if (code == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            dc_2.d(reply, liteSdkVersion);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            nm adapterCreator = getAdapterCreator();
            reply.writeNoException();
            dc_2.e(reply, adapterCreator);
            return true;
        }
    }
}
