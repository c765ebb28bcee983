// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: collects the child changes of a view update.
package app.shared;

import app.query.NodeChange;

public interface ChangeAccumulator {
    void track(NodeChange change);
}
