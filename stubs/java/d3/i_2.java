// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the callback of a restored write (kind 27): the repo and the write.
package d3;

public final class i_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(int kind, Object repo, Object write, boolean flag) {
        this.a = kind;
        this.b = repo;
        this.c = write;
    }
}
