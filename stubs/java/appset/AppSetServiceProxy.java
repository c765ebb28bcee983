// Stand-in for a Play services app set internal: the app set service proxy.
package appset;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the app set service over its binder. */
public final class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
