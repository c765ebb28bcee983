// Stand-in for a Play services client internal: the connection callbacks of a client.
package connection;

/** Told when a Play services client connects or its connection is suspended. */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
