// Stand-in for Apache HttpClient's ManagedClientConnection: a pooled connection lent to one caller.
package conn;

import java.io.IOException;

public interface ManagedClientConnection {
    boolean isOpen();

    void shutdown() throws IOException;
}
