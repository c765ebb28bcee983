// Stand-in for Apache HttpClient's pooled BasicPoolEntry: one connection of the route pool, with its route and state.
package app.store;

import pool.DefaultConnection;
import route.Route;

public final class PoolEntry {
    public final Route route;
    public final DefaultConnection connection;
    public Object state;

    public PoolEntry(Route route, DefaultConnection connection) {
        this.route = route;
        this.connection = connection;
    }
}
