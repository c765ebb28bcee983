// Stand-in for Apache HttpClient's BasicPooledConnAdapter: a pooled connection lent by the merged ScheduledTask's pool manager.
package app.store;

import conn.ManagedClientConnection;
import java.io.IOException;
import pool.DefaultConnection;

public final class ManagedConnection implements ManagedClientConnection {
    public final ScheduledTask manager;
    public Object connection;
    public PoolEntry poolEntry;
    /** Whether the connection may go back to the pool open. */
    public boolean reusable;

    public ManagedConnection(ScheduledTask manager, Object connection) {
        this.manager = manager;
        this.connection = connection;
    }

    @Override
    public boolean isOpen() {
        return connection != null && ((DefaultConnection) connection).isOpen();
    }

    @Override
    public void shutdown() throws IOException {
        if (connection != null) {
            ((DefaultConnection) connection).close();
        }
    }

    /** Lets go of the connection and its entry. */
    public void detach() {
        connection = null;
        poolEntry = null;
    }
}
