// Stand-in for an HTTP client internal named by MultiCallbackHelper's GET branch: an open connection (kind 1: HttpURLConnection).
package http;

import java.net.HttpURLConnection;

public class ConnectionHandle {
    public final int kind;
    public final HttpURLConnection connection;

    public ConnectionHandle(int kind, HttpURLConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }
}
