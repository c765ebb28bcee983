/*
 * Abstract base that adds no behaviour to ConnectionClient; its constructor passes context,
 * looper, an int, connection callbacks and a failure listener straight to the superclass.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import connection.ConnectionCallbacks;
import connection.ConnectionClient;
import connection.ConnectionFailedListener;

public abstract class ServiceClientBase extends ConnectionClient {
    public ServiceClientBase(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener);
    }
}
