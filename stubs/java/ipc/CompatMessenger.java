// Stand-in for a Play services client internal: the compat messenger of the messaging IPC.
package ipc;

import android.os.IBinder;

/** A messenger on a binder that speaks IMessengerCompat. */
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
