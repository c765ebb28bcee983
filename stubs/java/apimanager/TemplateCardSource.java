// Stand-in for a Play services client internal: the sign-in coordinator of a client connection.
package apimanager;

import com.google.android.gms.common.internal.BaseGmsClient;

import connect.ClientConnection;

import java.util.Set;

/** The sign-in step of a client connection: the connection, the sign-in client and the scopes. */
public class TemplateCardSource {
    public ClientConnection connection;
    public BaseGmsClient signInClient;
    public Set scopes;
}
