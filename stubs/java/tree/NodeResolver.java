// Stand-in for a library resolver interface that MultiCallbackHelper implements.
package tree;

import nodes.Node;
import nodes.NodeContext;

public interface NodeResolver {
    Node resolve(NodeContext context, Node node, boolean flag);
}
