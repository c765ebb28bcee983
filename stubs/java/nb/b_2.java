// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the keys of the ".info" children the repo sets.
package nb;

public final class b_2 {
    public static final vb.c_2 c = new vb.c_2("connected");
    public static final vb.c_2 d = new vb.c_2("authenticated");

    private b_2() {
    }
}
