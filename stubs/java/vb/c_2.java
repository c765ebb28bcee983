// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the key of one child.
package vb;

public final class c_2 {
    public final String a;

    public c_2(String key) {
        this.a = key;
    }
}
