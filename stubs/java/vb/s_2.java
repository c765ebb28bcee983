// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a node of the data tree.
package vb;

public interface s_2 {
    /** The node's value, with priorities when exportFormat is set. */
    Object x0(boolean exportFormat);
}
