// Stand-in for Apache HttpClient's ConnPoolByRoute: connections kept per route under one lock, up to a limit per route and in all.
package app.store;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import params.PoolParams;
import pool.DefaultConnection;
import pool.QueryBuilder;
import route.Route;

public final class ConnectionPool {
    public final ReentrantLock lock = new ReentrantLock();
    public final QueryBuilder operator;
    public final PoolParams params;
    public final int maxTotal;
    public int numConnections;
    public boolean isShutdown;
    public final Set<Object> leasedConnections = new HashSet<>();
    /** Free entries, the least recently freed first. */
    public final LinkedList<Object> freeConnections = new LinkedList<>();
    public final LinkedList<Object> waitingThreads = new LinkedList<>();
    public final Map<Object, RoutePool> routePools = new HashMap<>();

    public ConnectionPool(QueryBuilder operator, PoolParams params) {
        this.operator = operator;
        this.params = params;
        this.maxTotal = params.maxTotal;
    }

    public RoutePool getRoutePool(Route route) {
        RoutePool routePool = routePools.get(route);
        if (routePool == null) {
            routePool = new RoutePool(route, params);
            routePools.put(route, routePool);
        }
        return routePool;
    }

    /** A free entry of routePool with the same state, now leased, or null. */
    public PoolEntry getFreeEntry(RoutePool routePool, Object state) {
        // Takes no lock and checks no expiry here; HttpClient's holds the pool lock and closes
        // expired entries.
        for (Iterator<PoolEntry> it = routePool.freeEntries.iterator(); it.hasNext(); ) {
            PoolEntry entry = it.next();
            if (Objects.equals(entry.state, state)) {
                it.remove();
                freeConnections.remove(entry);
                leasedConnections.add(entry);
                return entry;
            }
        }
        return null;
    }

    /** A new leased entry with a new connection for routePool's route. */
    public PoolEntry createEntry(RoutePool routePool, QueryBuilder operator) {
        // operator is ignored here; HttpClient's has it create the connection.
        PoolEntry entry = new PoolEntry(routePool.route, new DefaultConnection());
        routePool.numEntries++;
        numConnections++;
        leasedConnections.add(entry);
        return entry;
    }

    /** Closes and drops the least recently freed entry. */
    public void deleteLeastUsedEntry() {
        PoolEntry entry = (PoolEntry) freeConnections.poll();
        if (entry == null) {
            return;
        }
        RoutePool routePool = getRoutePool(entry.route);
        routePool.freeEntries.remove(entry);
        routePool.numEntries--;
        numConnections--;
        if (routePool.numEntries == 0 && routePool.waitingThreads.isEmpty()) {
            routePools.remove(entry.route);
        }
        closeConnection(entry);
    }

    /** Takes back a leased entry: kept free when reusable, else closed; then wakes one waiter. */
    public void freeEntry(PoolEntry entry, boolean reusable, long validDuration, TimeUnit unit) {
        lock.lock();
        try {
            leasedConnections.remove(entry);
            RoutePool routePool = getRoutePool(entry.route);
            // validDuration and unit are ignored here; HttpClient's sets the entry's expiry from
            // them.
            if (reusable && !isShutdown) {
                routePool.freeEntries.add(entry);
                freeConnections.add(entry);
            } else {
                closeConnection(entry);
                routePool.numEntries--;
                numConnections--;
            }
            WaitingThread waiter = (WaitingThread) (routePool.waitingThreads.isEmpty() ? waitingThreads.peek()
                    : routePool.waitingThreads.peek());
            if (waiter != null) {
                waiter.condition.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    public void closeConnection(PoolEntry entry) {
        try {
            entry.connection.close();
        } catch (IOException e) {
            // a connection that fails to close is dropped all the same
        }
    }

    /** HttpClient's RouteSpecificPool: the entries and waiters of one route. */
    public static final class RoutePool {
        public final Route route;
        public final PoolParams connPerRoute;
        public int numEntries;
        public final LinkedList<PoolEntry> freeEntries = new LinkedList<>();
        public final LinkedList<Object> waitingThreads = new LinkedList<>();

        RoutePool(Route route, PoolParams connPerRoute) {
            this.route = route;
            this.connPerRoute = connPerRoute;
        }
    }
}
