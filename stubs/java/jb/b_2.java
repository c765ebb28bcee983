// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the database's run loop, whose executor a token listeners are told on.
package jb;

public final class b_2 {
    public Object a;
}
