// Stand-in for Apache HttpClient's HttpPoolEntry: the single entry of the basic connection manager, with its route, connection and route tracker.
package pool;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Logger;
import java.util.concurrent.TimeUnit;
import route.Route;

public final class BasicPoolEntry {
    public final Logger log;
    public final String id;
    public final Route route;
    public final Object connection;
    public final Tracker tracker = new Tracker();
    /** When the entry expires, in milliseconds; never until set. */
    public long expiry = Long.MAX_VALUE;

    /**
     * No time to live is taken and the unit is ignored, so expiry stays unset.
     */
    public BasicPoolEntry(Logger log, String id, Route route, Object connection, TimeUnit unit) {
        this.log = log;
        this.id = id;
        this.route = route;
        this.connection = connection;
    }

    public boolean isExpired(long now) {
        return now >= expiry;
    }

    /** HttpClient's RouteTracker: how far the connection has been set up along its route. */
    public static final class Tracker {
        public boolean connected;

        public void reset() {
            connected = false;
        }
    }
}
