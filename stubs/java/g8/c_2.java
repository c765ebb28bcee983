// Stand-in for a Play services client internal (Api.Client) named by TaskRunnable's library branch (kind 9): a client that can be disconnected.
package g8;

public interface c_2 {
    /** Disconnects, saying why. */
    void c(String reason);
}
