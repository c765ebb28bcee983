// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph,
// built from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class xk0 {
    public final Object a;
    public final int kind;

    /** Keeps the providers it is built from; kind is the merged class's role number. */
    public xk0(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
