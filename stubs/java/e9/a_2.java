// Stand-in for a Play services stats internal (the wake lock wrapper) named by NavHostHolder's library branch (kind 13): a counted wake lock with its tag and lock.
package e9;

public class a_2 {
    public final Object a = new Object();
    /** Times the lock is held. */
    public int c;
    public String j;

    /** Whether the lock is held. */
    public boolean b() {
        return c > 0;
    }

    /** Releases one hold. */
    public void d() {
        if (c > 0) {
            c--;
        }
    }

    /** Releases the underlying lock. */
    public void e() {
        c = 0;
    }
}
