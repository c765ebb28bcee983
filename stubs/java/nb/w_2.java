// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a write kept to be restored: its id a, its path b, and either a value or a merge.
package nb;

public final class w_2 {
    public final long a;
    public final d_2 b;
    private final vb.s_2 overwrite;
    private final a_2 merge;

    public w_2(long id, d_2 path, vb.s_2 overwrite, a_2 merge) {
        this.a = id;
        this.b = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public a_2 a() {
        return merge;
    }

    public vb.s_2 b() {
        return overwrite;
    }

    /** Whether the write sets a value (else it is a merge). */
    public boolean c() {
        return overwrite != null;
    }
}
