// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a token provider with the executor its listeners are told on (kind 16).
package a4;

public final class a_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public a_2(Object provider, int kind, Object executor) {
        this.a = provider;
        this.b = kind;
        this.c = executor;
    }
}
