// Stand-in for a Mobile Ads SDK internal: the mediation adapter creator and its binder conversion.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class lm {

    public lm() {
    }

    /** The binder's local adapter creator, or null when there is none. */
    public static nm X3(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof nm ? (nm) local : null;
    }
}
