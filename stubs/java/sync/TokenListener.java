// Stand-in for a Firebase Realtime Database internal named by a library branch of MultiTypeHolder: a listener told when the auth token changes; no member is used.
package sync;

public interface TokenListener {
}
