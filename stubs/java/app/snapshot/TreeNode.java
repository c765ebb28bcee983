// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a node of the data tree, iterated as its named children.
package app.snapshot;

import app.sync.NodePath;

public interface TreeNode extends Iterable<NamedChild> {
    boolean isEmpty();

    boolean isLeafNode();

    boolean hasChild(ChildName name);

    TreeNode getImmediateChild(ChildName name);

    TreeNode getChild(NodePath path);

    TreeNode updateImmediateChild(ChildName name, TreeNode child);

    TreeNode updatePriority(TreeNode priority);

    Object getValue();

    /** The value, with priorities when exportFormat is set. */
    Object toValue(boolean exportFormat);
}
