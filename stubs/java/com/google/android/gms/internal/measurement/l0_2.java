// Stand-in for a Google Analytics for Firebase (measurement) internal: the install referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

/** The proxy that calls the install referrer service over its binder. */
public final class l0_2 implements j0 {
    private final IBinder remote;
    public final String descriptor;
    public final int kind;

    public l0_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
