// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a node with the index its children are ordered by.
package app.snapshot;

public final class IndexedTreeNode {
    public final TreeNode node;
    public final NodeIndex index;
    /** The children in index order, built when first needed (null until then). */
    public final Object indexedChildren;

    public IndexedTreeNode(TreeNode node, NodeIndex index) {
        this(node, index, null);
    }

    public IndexedTreeNode(TreeNode node, NodeIndex index, Object indexedChildren) {
        this.node = node;
        this.index = index;
        this.indexedChildren = indexedChildren;
    }

    public IndexedTreeNode withUpdatedChild(ChildName name, TreeNode child) {
        return new IndexedTreeNode(node.updateImmediateChild(name, child), index);
    }
}
