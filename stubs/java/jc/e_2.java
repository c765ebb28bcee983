// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the server sync tree's listen callback (kind 11) for the repo.
package jc;

public final class e_2 {
    public final int a;
    public final Object b;

    public e_2(int kind, Object repo) {
        this.a = kind;
        this.b = repo;
    }
}
