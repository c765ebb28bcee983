// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the order a node's children are indexed in.
package app.snapshot;

public interface NodeIndex {
}
