// Stand-in for Apache HttpClient's ClientConnectionManager: hands out and takes back pooled connections.
package conn;

import java.util.concurrent.TimeUnit;
import route.Route;
import scheme.SchemeRegistry;

public interface ConnectionManager {
    /** The scheme registry (HttpClient's getSchemeRegistry). */
    SchemeRegistry getKeyframes();

    /** A request whose getConnection waits for a connection on route. */
    Object requestConnection(Route route, Object state);

    void releaseConnection(ManagedClientConnection connection, long validDuration, TimeUnit unit);

    void shutdown();
}
