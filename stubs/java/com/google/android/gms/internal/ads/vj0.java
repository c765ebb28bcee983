// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph,
// built from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class vj0 {
    public final Object a;
    public final Object b;
    public final int kind;

    /** Keeps the providers it is built from; kind is the merged class's role number. */
    public vj0(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
