// Stand-in for PerfMark (io.perfmark), named by NavHostHolder's library branch (kind 14): starts a traced task; tracing is off.
package mf;

public final class b_2 {
    public static final a_2 a = new a_2();

    /** Starts a traced task; nothing is recorded. */
    public static void c() {
    }
}
