// Stand-in for Apache HttpClient's pool parameters (ConnPerRouteBean and the total limit): how many connections a route and the pool may hold.
package params;

import route.Route;

public final class PoolParams {
    public final int maxPerRoute;
    public final int maxTotal;

    public PoolParams(int maxPerRoute, int maxTotal) {
        this.maxPerRoute = maxPerRoute;
        this.maxTotal = maxTotal;
    }

    /**
     * The route is ignored; ConnPerRouteBean looks up a per-route limit first.
     */
    public int getMaxForRoute(Route route) {
        return maxPerRoute;
    }
}
