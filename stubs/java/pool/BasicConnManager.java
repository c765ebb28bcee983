// Stand-in for Apache HttpClient's BasicClientConnectionManager: a manager of a single connection, lent to one caller at a time.
package pool;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Logger;
import java.util.concurrent.atomic.AtomicLong;

public final class BasicConnManager {
    /** Numbers the entries. */
    public static final AtomicLong COUNTER = new AtomicLong();

    public final Logger log = new Logger(BasicConnManager.class);
    public final QueryBuilder operator;
    public BasicPoolEntry poolEntry;
    public ManagedConnectionImpl managedConnection;
    public boolean isShutdown;

    public BasicConnManager(QueryBuilder operator) {
        this.operator = operator;
    }
}
