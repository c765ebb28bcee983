// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a provider of auth or App Check tokens.
package nb;

public interface v_2 {
    /** Adds a listener told on executor when the token changes. */
    void c(Object executor, Object listener);
}
