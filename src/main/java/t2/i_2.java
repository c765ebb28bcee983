package t2;

/**
 * A merged holder of four values. On the splash screen it watches system dialogs closing: b is the
 * context, c the IntentFilter, d the listener and e the registered receiver; a library branch
 * keeps a WebView in c.
 */
public final class i_2 {
    /**
     * a is fixed at construction; b to e start null and are set by whoever uses the holder.
     */
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public i_2(int kind) {
        this.a = kind;
    }
}
