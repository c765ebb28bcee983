// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the view of a sync tree at a path that server values are resolved against.
package nb;

public final class z_2 {
    public final s_2 tree;
    public final d_2 path;

    public z_2(s_2 tree, d_2 path) {
        this.tree = tree;
        this.path = path;
    }
}
