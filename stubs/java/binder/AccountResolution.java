// Stand-in for a Play services client internal: the resolve-account response.
package binder;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** The answer to a resolve-account request: its status and the account accessor binder. */
public final class AccountResolution {
    public ConnectionResult status;
    public IBinder accessorBinder;
}
