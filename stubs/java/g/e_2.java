// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the database's context: logger c, token providers e and f, run loop g, persistence key i and app j.
package g;

public final class e_2 {
    public Object c;
    public Object e;
    public Object f;
    public Object g;
    public Object i;
    public Object j;
    private t2.s_2 platform;
    private oc.c_2 executor;

    /** The platform the database runs on. */
    public synchronized t2.s_2 d() {
        if (platform == null) {
            platform = new t2.s_2();
        }
        return platform;
    }

    /** The executor of the run loop. */
    public synchronized oc.c_2 b() {
        if (executor == null) {
            executor = new oc.c_2();
        }
        return executor;
    }
}
