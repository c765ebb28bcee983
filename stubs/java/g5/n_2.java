// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the server's host info (kind 13): host a, namespace b, whether TLS is used c.
package g5;

public final class n_2 {
    public final int d;
    public final Object a;
    public final Object b;
    public final Object c;

    public n_2(int kind, Object host, Object namespace, Object secure) {
        this.d = kind;
        this.a = host;
        this.b = namespace;
        this.c = secure;
    }
}
