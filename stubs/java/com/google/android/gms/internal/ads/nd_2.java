// Stand-in for an obfuscated Mobile Ads SDK internal: a Play services client; q returns the remote
// service once connected.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;
import android.os.IInterface;

public class nd_2 {
    /** The connected service; null until a connection delivers one. */
    public IInterface service;

    /** The connected service; fails as a dead binder while there is none. */
    public IInterface q() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
