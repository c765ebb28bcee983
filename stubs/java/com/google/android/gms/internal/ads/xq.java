// Stand-in for an obfuscated Mobile Ads SDK internal: the binder listener told that an ad failed to
// load, with its error code.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface xq extends IInterface {
    void E(int errorCode) throws RemoteException;
}
