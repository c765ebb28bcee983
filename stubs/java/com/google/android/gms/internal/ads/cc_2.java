// Stand-in for an obfuscated Mobile Ads SDK internal: the base of its AIDL stubs (a Binder that
// checks the interface token and hands each call to W3).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class cc_2 extends Binder implements IInterface {
    public cc_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return W3(code, data, reply);
    }

    /** Handles transaction code; false when the code is not one of this interface's. */
    public abstract boolean W3(int code, Parcel data, Parcel reply) throws RemoteException;
}
