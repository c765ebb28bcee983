// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a filter that applies child updates to an indexed node and reports the changes.
package app.filter;

import app.shared.ChangeAccumulator;
import app.snapshot.ChildName;
import app.snapshot.IndexedTreeNode;
import app.snapshot.NodeIndex;
import app.snapshot.TreeNode;
import app.sync.NodePath;

public interface ChildFilter {
    IndexedTreeNode updateChild(IndexedTreeNode indexedNode, ChildName name, TreeNode newChild, NodePath affectedPath, ChildSource source, ChangeAccumulator accumulator);

    /** Replaces the children of indexedNode with those of newNode. */
    IndexedTreeNode mergeChildren(IndexedTreeNode indexedNode, IndexedTreeNode newNode, ChangeAccumulator accumulator);

    /** Sets the priority of indexedNode. */
    IndexedTreeNode updateChildOf(IndexedTreeNode indexedNode, TreeNode priority);

    NodeIndex getIndex();

    /** Whether the filter drops children (the plain index filter keeps them all). */
    boolean isCancelled();

    /** The filter that only indexes, without dropping children. */
    ChildFilter identity();
}
