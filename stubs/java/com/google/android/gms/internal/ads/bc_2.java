// Stand-in for an obfuscated Mobile Ads SDK internal: the base of its AIDL proxies (writes the
// interface token, runs a transaction and reads the remote exception).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class bc_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /** kind is the merged proxy's role number; nothing here depends on it. */
    public bc_2(IBinder iBinder, String descriptor, int kind) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with this proxy's interface token. */
    public final Parcel t1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Runs transaction code with data and returns the reply, after its exception was read. */
    public final Parcel M2(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Runs transaction code with data; the reply only carries the remote exception. */
    public final void p3(int code, Parcel data) {
        M2(code, data).recycle();
    }
}
