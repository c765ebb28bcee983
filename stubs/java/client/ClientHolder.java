// Stand-in for a Play services client internal: holds an API client.
package client;

/** Holds an API client. */
public final class ClientHolder {
    public Object client;
}
