// Stand-in for a Play services client internal: the key of an API client.
package apimanager;

/** The key of an API client in the API manager. */
public final class ApiIdentifier {
}
