// Stand-in for a Play services client internal: the account accessor proxy.
package binder;

import android.os.IBinder;

import com.google.android.gms.common.internal.IAccountAccessor;

/** Calls a remote account accessor over its binder. */
public final class FrontViewHolder implements IAccountAccessor {
    private final IBinder remote;
    public final String descriptor;
    public final int kind;

    public FrontViewHolder(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
