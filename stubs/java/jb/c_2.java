// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the app-state listener that tells the connection when the app goes to the background.
package jb;

public final class c_2 {
    public final lb.l_2 a;

    public c_2(lb.l_2 connection) {
        this.a = connection;
    }
}
