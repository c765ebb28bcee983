// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a callback handed along with a listen (its hash or its completion); no member is used.
package app.sync;

public interface SyncHandle {
}
