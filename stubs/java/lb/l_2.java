// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the connection to the database server. There is no server here: it never connects and sends nothing.
package lb;

public final class l_2 {
    public final app.ui.n3_2 a;
    public final g5.n_2 b;
    public final Object c;

    public l_2(app.ui.n3_2 context, g5.n_2 hostInfo, Object delegate) {
        this.a = context;
        this.b = hostInfo;
        this.c = delegate;
    }

    /** The scheduled idle check, or null. */
    public Object D;
    /** When the connection was last used. */
    public long E;

    /** Whether the connection is idle: it never connects here, so it has nothing in flight. */
    public boolean d() {
        return true;
    }

    /** Closes the connection for reason. */
    public void c(String reason) {
    }

    /** Schedules the next idle check. */
    public void b() {
    }

    /** Starts connecting. */
    public void m() {
    }

    /** Sends a put ("p") or merge ("m") of data at path; onComplete is told when the server answers. */
    public void e(String action, Object path, Object data, String hash, Object onComplete) {
    }
}
