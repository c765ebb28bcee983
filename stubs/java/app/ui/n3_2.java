// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): what the connection is built with: logger d, auth tokens c, App Check tokens a, executor b, persistence key e, app id f and SSL cache dir g.
package app.ui;

public final class n3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public String e;
    public String f;
    public String g;
}
