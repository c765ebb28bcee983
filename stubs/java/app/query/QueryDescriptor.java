// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the spec of a query (its path and parameters); no member is used.
package app.query;

public final class QueryDescriptor {
}
