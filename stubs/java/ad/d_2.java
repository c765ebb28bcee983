// Stand-in for a Play services client internal (GoogleApiManager's sign-out notice) named by TaskRunnable's library branch (kind 9): carries the per-API connection that is signed out.
package ad;

public class d_2 {
    /** The per-API connection (h8.m_2). */
    public Object b;
}
