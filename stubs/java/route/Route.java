// Stand-in for Apache HttpClient's HttpRoute: the route a pooled connection serves.
package route;

public class Route {
}
