// Stand-in for a library tree internal named by MultiCallbackHelper's resolver branch.
package nodes;

public class Node {
}
