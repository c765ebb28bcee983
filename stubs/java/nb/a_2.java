// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a merge of several children's values.
package nb;

public interface a_2 {
    /** The merged values by path, as sent to the server. */
    Object q();
}
