// Stand-in for a Realtime Database internal (the web socket's client side) named by MultiTaskRunnable's library branches (kinds 12, 13): holds the connection its events go to.
package gallery;

public class SocketHolder {
    public Object client;
}
