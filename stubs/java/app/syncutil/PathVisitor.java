// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: a visitor of the values stored along a tree of paths.
package app.syncutil;

import app.sync.NodePath;

public interface PathVisitor {
    Object visitChildren(NodePath path, Object value, Object accumulator);
}
