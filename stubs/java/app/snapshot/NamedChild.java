// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a child node with its key, as a node's children are iterated.
package app.snapshot;

public final class NamedChild {
    public ChildName name;
    public TreeNode node;
}
