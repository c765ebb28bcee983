// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the local sync tree's listen callback (kind 1) for the repo.
package na;

public final class n_2 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object repo) {
        this.a = kind;
        this.b = repo;
    }
}
