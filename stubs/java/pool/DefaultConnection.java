// Stand-in for Apache HttpClient's DefaultClientConnection: a client connection over a socket, open once its socket is set.
package pool;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

public final class DefaultConnection implements Closeable {
    public Socket socket;

    public boolean isOpen() {
        return socket != null && !socket.isClosed();
    }

    @Override
    public void close() throws IOException {
        Socket open = socket;
        socket = null;
        if (open != null) {
            open.close();
        }
    }
}
