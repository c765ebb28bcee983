// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the executor of the database's run loop; no member is used.
package oc;

public final class c_2 {
}
