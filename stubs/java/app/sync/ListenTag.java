// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the tag of a listened query; no member is used.
package app.sync;

public final class ListenTag {
}
