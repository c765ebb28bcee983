// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph, built
// from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class ly {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    /** Keeps the providers it is built from; kind is the merged class's role number. */
    public ly(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }
}
