// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the holder of the ".info" data (kind 7), its root node b.
package k9;

public final class b_2 {
    public final int a;
    public Object b;

    public b_2(int kind, boolean flag) {
        this.a = kind;
    }
}
