// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the views kept at one location of the sync tree.
package app.sync;

import java.util.List;

import app.query.QueryView;

public interface SyncNode {
    boolean hasCompleteView();

    QueryView getCompleteView();

    List<QueryView> getViews();
}
