// Stand-in for Glide's RequestManagerTreeNode, which MultiTypeHolder's fragment-node kind (24) implements; no member is called through it here.
package requests;

public interface RequestTreeNode {
}
