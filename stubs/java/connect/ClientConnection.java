// Stand-in for a Play services client internal: one client connection of the API manager.
package connect;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/** One API client's connection in the API manager: the client, its account and scopes, and whether it is ready. */
public class ClientConnection {
    public Object client;
    public Object apiKey;
    public Object apiManager;
    public Object accountAccessor;
    public Set scopes;
    public boolean ready;
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result) {
        failure = result;
    }
}
