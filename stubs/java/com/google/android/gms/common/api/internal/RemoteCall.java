// Stand-in for Play services' RemoteCall: one call on an API client's service.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** A call on an API client's service; it completes the task completion source with the answer. */
public interface RemoteCall {
    void accept(Object client, Object completionSource) throws RemoteException;
}
