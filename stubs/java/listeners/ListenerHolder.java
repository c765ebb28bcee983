// Stand-in for a Play services Tasks internal: the holder of a completion listener and its lock.
package listeners;

public final class ListenerHolder {
    /** Guards listener. */
    public final Object lock = new Object();
    /** The success or failure listener to tell; null once removed. */
    public Object listener;
}
