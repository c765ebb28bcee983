// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: one child change of a view (1 removed, 2 added, 4 changed) with the child's new and old value.
package app.query;

import app.snapshot.ChildName;
import app.snapshot.IndexedTreeNode;

public final class NodeChange {
    public final int type;
    public final IndexedTreeNode node;
    public final ChildName name;
    public final IndexedTreeNode oldNode;

    public NodeChange(int type, IndexedTreeNode node, ChildName name, IndexedTreeNode oldNode) {
        this.type = type;
        this.node = node;
        this.name = name;
        this.oldNode = oldNode;
    }
}
