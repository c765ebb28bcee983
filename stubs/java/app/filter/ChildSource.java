// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: where a filter can look up complete children; no member is used.
package app.filter;

public interface ChildSource {
}
