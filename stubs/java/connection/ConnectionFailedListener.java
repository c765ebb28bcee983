// Stand-in for a Play services client internal: the connection-failure listener of a client.
package connection;

import com.google.android.gms.common.ConnectionResult;

/** Told when a Play services client fails to connect. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
