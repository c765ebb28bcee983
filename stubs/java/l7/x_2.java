// Stand-in for a Mobile Ads SDK internal (the client's IAdListener binder) named by TaskRunnable's library branches (kinds 15, 16): told a load failed.
package l7;

import android.os.RemoteException;

public interface x_2 {
    /** The ad failed to load with error. */
    void E(int error) throws RemoteException;
}
