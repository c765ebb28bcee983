// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the Android platform: its context b and its app c.
package t2;

public final class s_2 {
    public Object b;
    public Object c;
}
