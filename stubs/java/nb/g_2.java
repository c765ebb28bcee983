// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): where the database lives: host a, namespace c, and b whether it is reached over TLS.
package nb;

public final class g_2 {
    public String a;
    public boolean b;
    public String c;
}
