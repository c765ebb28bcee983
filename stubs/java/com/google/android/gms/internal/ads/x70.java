// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph,
// built from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class x70 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final int kind;

    /** Keeps the providers it is built from; kind is the merged class's role number. */
    public x70(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
               int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
    }
}
