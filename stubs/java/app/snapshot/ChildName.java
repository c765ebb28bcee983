// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the key of one child; no member is used.
package app.snapshot;

public final class ChildName {
}
