// Stand-in for a Play services client internal: the API manager's side of one client.
package apimanager;

import com.google.android.gms.common.ConnectionResult;

/** The API manager's side of one client: fails its queued calls when the connection fails. */
public class AdEventDispatcher {
    public ConnectionResult failure;

    public void handleFailure(ConnectionResult result, Exception error) {
        failure = result;
    }
}
