// Stand-in for a Play services client internal (GoogleApiManager's per-API connection) named by TaskRunnable's library branches (kinds 8, 9): its client and its resume step.
package h8;

public class m_2 {
    public g8.c_2 b;

    /** Resumes the queued calls. */
    public void e() {
    }
}
