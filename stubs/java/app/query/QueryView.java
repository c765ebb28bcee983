// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: one view of a location, kept for its query.
package app.query;

public final class QueryView {
    public QueryDescriptor query;
}
