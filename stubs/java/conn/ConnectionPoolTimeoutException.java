// Stand-in for Apache HttpClient's ConnectionPoolTimeoutException: no pooled connection came free in time.
package conn;

import java.io.InterruptedIOException;

public class ConnectionPoolTimeoutException extends InterruptedIOException {
    public ConnectionPoolTimeoutException(String message) {
        super(message);
    }
}
