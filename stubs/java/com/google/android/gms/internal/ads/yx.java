// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph,
// built from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class yx {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int kind;

    /** Keeps the providers it is built from; kind is the merged class's role number. */
    public yx(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }
}
