// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the auth token listener of the connection.
package cb;

public final class a_2 {
}
