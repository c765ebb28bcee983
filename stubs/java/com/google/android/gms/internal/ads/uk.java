// Stand-in for an obfuscated Mobile Ads SDK internal: the binder listener told that an ad
// request's list of results is complete.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface uk extends IInterface {
    void X1(List results) throws RemoteException;
}
