// Stand-in for Apache HttpClient's ManagedClientConnectionImpl: the basic manager's entry lent to its caller.
package pool;

import conn.ManagedClientConnection;
import java.io.IOException;

/**
 * Unlike HttpClient, shutdown here closes the entry's connection without resetting the entry's
 * route tracker.
 */
public final class ManagedConnectionImpl implements ManagedClientConnection {
    public final BasicConnManager manager;
    public final QueryBuilder operator;
    public BasicPoolEntry poolEntry;

    public ManagedConnectionImpl(BasicConnManager manager, QueryBuilder operator, BasicPoolEntry poolEntry) {
        this.manager = manager;
        this.operator = operator;
        this.poolEntry = poolEntry;
    }

    @Override
    public boolean isOpen() {
        return poolEntry != null && ((DefaultConnection) poolEntry.connection).isOpen();
    }

    @Override
    public void shutdown() throws IOException {
        if (poolEntry != null) {
            ((DefaultConnection) poolEntry.connection).close();
        }
    }
}
